// Stand-in for the Tencent COS SDK's CosXmlClientException (not served): a failure on this side of the upload.
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
