// Stand-in for the AppPlatform runtime-permission SDK's guide options: which settings guide to show.
// The stand-in shows no overlay guide, so the type is only kept.
package unnamed;

public class GuideOptions {

    final String type;

    GuideOptions(String type) {
        this.type = type;
    }
}
