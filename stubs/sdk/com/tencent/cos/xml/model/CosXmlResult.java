// Stand-in for the Tencent COS SDK's CosXmlResult (not served): where the object can be reached.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;
}
