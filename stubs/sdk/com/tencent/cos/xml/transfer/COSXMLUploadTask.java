// Stand-in for the Tencent COS SDK's COSXMLUploadTask (not served): runs one upload on a worker thread and reports how it ended.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.io.File;

public class COSXMLUploadTask {
    private final PutObjectRequest request;
    private volatile CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private boolean done;
    private COSXMLUploadTaskResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;

    COSXMLUploadTask(final CosXmlSimpleService service, final PutObjectRequest request) {
        this.request = request;
        new Thread(() -> {
            try {
                COSXMLUploadTaskResult ok = new COSXMLUploadTaskResult();
                ok.accessUrl = service.putObject(request);
                long size = new File(request.getSrcPath()).length();
                // Progress is reported once, as the whole file length, after the put has finished,
                // and is missed if no listener is set by then; the SDK reports progress as bytes
                // are sent.
                CosXmlProgressListener progress = progressListener;
                if (progress != null) progress.onProgress(size, size);
                finish(ok, null, null);
            } catch (CosXmlClientException e) {
                finish(null, e, null);
            } catch (CosXmlServiceException e) {
                finish(null, null, e);
            }
        }, "cos-upload").start();
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    /** The listener hears the end even when the upload ended before it was set. */
    public synchronized void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
        deliver();
    }

    private synchronized void finish(COSXMLUploadTaskResult ok, CosXmlClientException ce, CosXmlServiceException se) {
        done = true;
        result = ok;
        clientException = ce;
        serviceException = se;
        deliver();
    }

    private void deliver() {
        if (!done || resultListener == null) return;
        if (result != null) {
            resultListener.onSuccess(request, result);
        } else {
            resultListener.onFail(request, clientException, serviceException);
        }
        resultListener = null;
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }
}
