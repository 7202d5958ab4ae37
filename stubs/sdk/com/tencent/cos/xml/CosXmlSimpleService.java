// Stand-in for the Tencent COS SDK's CosXmlSimpleService (not served): keeps objects on this machine, files/cos/<bucket>/<key>.
package com.tencent.cos.xml;

import android.content.Context;
import android.net.Uri;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CosXmlSimpleService {
    private final File root;
    private final CosXmlServiceConfig config;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config) {
        root = new File(context.getFilesDir(), "cos");
        this.config = config;
    }

    /** Stores the request's file and returns the URL the object is reached at. */
    public String putObject(PutObjectRequest request) throws CosXmlClientException, CosXmlServiceException {
        if (config.getRegion() == null || config.getRegion().isEmpty()) {
            throw new CosXmlClientException("region is null", null);
        }
        if (request.getCredential() == null || !request.getCredential().isValid()) {
            throw new CosXmlServiceException("AccessDenied: credentials missing or expired");
        }
        File dest = new File(root, request.getBucket() + "/" + request.getCosPath());
        dest.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(request.getSrcPath()); OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            throw new CosXmlClientException("upload failed: " + e.getMessage(), e);
        }
        // Returns a file URI string of the local copy, where the SDK's putObject returns a
        // PutObjectResult.
        return Uri.fromFile(dest).toString();
    }
}
