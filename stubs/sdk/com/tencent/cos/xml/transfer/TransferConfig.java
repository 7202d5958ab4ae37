// Stand-in for the Tencent COS SDK's TransferConfig (not served): uploads here are single whole-file puts, so no settings.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    private TransferConfig() {
    }

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
