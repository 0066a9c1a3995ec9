// Stand-in for the Zendesk Support SDK (com.zendesk:support, not served; a help-center service): the
// help-center types the app names, no service behind them.
package zendesk.support;

public interface HelpItem {
    long getId();

    String getName();
}
