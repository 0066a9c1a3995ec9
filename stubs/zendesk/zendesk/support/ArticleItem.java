// Stand-in for the Zendesk Support SDK (com.zendesk:support, not served; a help-center service): the
// help-center types the app names, no service behind them.
package zendesk.support;

public class ArticleItem implements HelpItem {
    private final long id;
    private final String name;

    public ArticleItem(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
