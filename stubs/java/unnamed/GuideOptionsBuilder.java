// Stand-in for the AppPlatform runtime-permission SDK's builder of GuideOptions.
package unnamed;

public class GuideOptionsBuilder {

    private String type;

    public GuideOptionsBuilder setType(String type) {
        this.type = type;
        return this;
    }

    public GuideOptions build() {
        return new GuideOptions(type);
    }
}
