package weltevex.themedh.desktop.model;

/**
 * The policy server's answer, parsed by Gson. code 200 means obj.pageUrl names the page to show.
 */
public class PolicyInfoModel {

    private int code;
    private String msg;
    private Obj obj;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Obj getObj() {
        return obj;
    }

    @Override
    public String toString() {
        return "PolicyInfoModel{code=" + code + ", msg=" + msg + ", obj=" + obj + "}";
    }

    public static class Obj {

        private String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }

        @Override
        public String toString() {
            return "{pageUrl=" + pageUrl + "}";
        }
    }
}
