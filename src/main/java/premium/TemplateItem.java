package premium;

/**
 * A locked editor item the user can unlock by watching an ad or by going premium.
 */
public interface TemplateItem {
    void showAdOrPremium(boolean needAd, boolean needPremium);
}
