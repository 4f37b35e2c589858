// Stand-in for the Huawei HMS agent (com.huawei.android.hms.agent.HMSAgent): there is no Huawei
// push service here, so a token request gets no answer.
package com.huawei.android.hms.agent;

public class HMSAgent {
    public interface GetTokenHandler {
        void onResult(int rst);
    }

    public static class Push {
        public static void getToken(GetTokenHandler handler) {
        }
    }
}
