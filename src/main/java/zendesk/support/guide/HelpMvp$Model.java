/*
 * Declares the model operations for help content, each handing its list of results to a
 * ZendeskCallback instead of returning them.
 */
package zendesk.support.guide;

import com.zendesk.service.ZendeskCallback;

import java.util.List;

import zendesk.support.ArticleItem;
import zendesk.support.HelpItem;
import zendesk.support.SectionItem;

public interface HelpMvp$Model {

    /**
     * Fetches by category ids, section ids and label names, yielding generic HelpItem entries.
     */
    void getArticles(List<Long> categoryIds, List<Long> sectionIds, String[] labelNames, ZendeskCallback<List<HelpItem>> callback);

    /**
     * Narrower variant: one section's articles, typed as ArticleItem.
     */
    void getArticlesForSection(SectionItem sectionItem, String[] labelNames, ZendeskCallback<List<ArticleItem>> callback);
}
