package weltevex.themedh.desktop.model;

/**
 * The policy server's answer, parsed by Gson. code 200 means obj.pageUrl names the page to show.
 */
public class PolicyInfoModel {

    private int code;
    private Obj obj;

    public int getCode() {
        return code;
    }

    public Obj getObj() {
        return obj;
    }

    public static class Obj {

        private String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }
    }
}
