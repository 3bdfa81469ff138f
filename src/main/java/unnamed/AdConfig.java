/*
 * Supplies the policy and terms URLs and the ad SDK's app key and app id.
 */
package unnamed;

public interface AdConfig {

    public String getPolicyUrl();

    public String getTermsUrl();

    public String getAppKey();

    public String getAppId();

}
