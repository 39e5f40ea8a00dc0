/* Stand-in for Taobao mtop RPC internals (mtopsdk, not served on Maven Central), as the orphan app/mtop/callback
 * code calls them. An mtop response; the API succeeded when its ret code is SUCCESS. */
package mtopsdk.mtop.domain;

import java.util.List;
import java.util.Map;

public class MtopResponse {
    private Map<String, List<String>> headerFields;
    private int responseCode;
    private String retCode;
    private String mappingCode;

    public Map<String, List<String>> getHeaderFields() {
        return headerFields;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getRetCode() {
        return retCode;
    }

    public String getMappingCode() {
        return mappingCode;
    }

    public boolean isApiSuccess() {
        return "SUCCESS".equals(retCode);
    }
}
