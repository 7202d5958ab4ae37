/*
 * Screen for writing a note with up to nine images and submitting it. Picked or captured images
 * are appended to choseimages with statue 0 and shown at once. getSts then requests temporary
 * upload credentials and passes the path list as the request tag, so netSuccess can hand it to
 * updateloadFile. Each upload that succeeds flips its entry to statue 1 with an access URL. tijiao
 * posts the trimmed text with the comma-joined URLs, then posts a BijiEvent and closes on success.
 */
package com.ralrevel.gkcs.activity.biji;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.common.ImageShowActivity;
import com.ralrevel.gkcs.adapter.ImagechoseAdapter;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.ImageChoseBean;
import com.ralrevel.gkcs.dialog.ImageAddDialog;
import com.ralrevel.gkcs.dialog.QuerenDialog;
import com.ralrevel.gkcs.event.BijiEvent;
import com.ralrevel.gkcs.net.bean.BijiDataBean;
import com.ralrevel.gkcs.net.bean.CosStsBean;
import com.ralrevel.gkcs.net.bean.GetCosStsBean;
import com.ralrevel.gkcs.view.image.GlideEngine;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.FileUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.gy.mbaselibrary.utils.UIUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 笔记添加
 */
public class BijiTianjiabianjiActivity extends ProjectBaseActivity implements OnItemClickListener , View.OnClickListener {
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.et_neirong)
    EditText et_neirong;
    @BindView(R.id.rv_images)
    RecyclerView rv_images;

    /**
     * Cap on images held. It is passed to the adapter, checked before the add dialog opens and
     * used by the delete offset in onClick. startXiangce derives its pick limit from 9 directly.
     */
    private int imageMaxCount=9;


    private ImagechoseAdapter imagechoseAdapter;
    private ImageAddDialog imageAddDialog;
    /**
     * Images in display order, shared with the adapter, so each change here is followed by
     * notifyDataSetChanged. An entry has statue 0 while only imagepath is known, and statue 1 once
     * its upload has set imageurl.
     */
    private ArrayList<ImageChoseBean> choseimages=new ArrayList<>();

    /**
     * Read from the launching intent in initData and sent unchanged with the submit request.
     * leixing defaults to 0 when the extra is absent.
     */
    private String targetid;
    private int leixing;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//设置透明状态栏
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_biji_tianjiabianji;
    }

    @Override
    protected void initView() {
        tv_middle.setText("笔记添加");
        if (Build.VERSION.SDK_INT >= 21) {
            // Sizes the placeholder bar to the status bar height, because the translucent status
            // bar set in intScreen on the same API levels lets content draw beneath it.
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
        tv_right.setText("提交");

        rv_images.setLayoutManager(new GridLayoutManager(getCurrentContext(), 3));

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        targetid=getIntent().getStringExtra("targetid");
        leixing=getIntent().getIntExtra("leixing",0);
        // The activity is passed as both listeners. Tile events reach itemClickListener, and
        // clicks on a tile's delete control reach onClick.
        imagechoseAdapter=new ImagechoseAdapter(getCurrentContext(),choseimages,this,this);
        imagechoseAdapter.setMaxCount(imageMaxCount);
        rv_images.setAdapter(imagechoseAdapter);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.tv_back)
    void back(){
        finish();
    }

    /**
     * Submits the note. userid and token come from ProjectApp's current user, and leixing is sent
     * as its decimal string.
     */
    @OnClick(R.id.tv_right)
    void tijiao(){
        Map<String,String> params=new HashMap<String, String>();
        params.put("userid", ProjectApp.getInstance().getUser_2().getUserid());
        params.put("token",ProjectApp.getInstance().getUser_2().getToken());
        params.put("targetid",targetid);
        params.put("appid",ProjectApp.getInstance().getAppid());
        params.put("leixing",""+leixing);

        // The content is trimmed first, so text made only of whitespace counts as empty and stops
        // submission with a toast before any request is made.
        String neirong=et_neirong.getText().toString().trim();
        if(StringUtil.isEmpty(neirong)){
            ToastUtil.showToast(getCurrentContext(),"笔记内容不能为空");
            return;
        }

        params.put("content",neirong);
        // Only entries with statue 1 are joined. Images still uploading, or whose upload failed,
        // are left out silently. Example: [uploaded u1, pending, uploaded u3] gives "u1,u3". If
        // images exist but none are uploaded, an empty string is still sent; with no images the
        // key is omitted.
        if(choseimages!=null&&choseimages.size()>0){
            StringBuffer urls=new StringBuffer();
            int index=0;
            for (int i=0;i<choseimages.size();i++){
                if(choseimages.get(i).getStatue()==1){
                    String url=choseimages.get(i).getImageurl();
                    // index counts only the uploaded entries, so a comma comes before every URL
                    // except the first one that is kept.
                    if(index==0){
                        urls.append(url);
                    }else {
                        urls.append(",");
                        urls.append(url);
                    }
                    index++;
                }
            }
            params.put("imageurllist",urls.toString());
        }

        // The progress dialog shown here is hidden again in netSuccess or netFail when the URL
        // matches. The reply is parsed as BijiDataBean.
        showNetDialog();
        startNet(params,NetType.POST, "http://api.service.example/kdgk/biji/addBiji", BijiDataBean.class);

    }



    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        // Requests are told apart by URL. For the credential request, the tag is the path list
        // that getSts sent, so the uploads cover exactly the files from that batch. A nonzero
        // statue starts no upload.
        if("http://api.service.example/kdgk/user/getSts_2".equals(url)){
            GetCosStsBean getCosStsBean=(GetCosStsBean)bean;
            if(getCosStsBean.getStatue()==0){
                updateloadFile(getCosStsBean.getData(),(List<String>)tag);
            }
        }else if("http://api.service.example/kdgk/biji/addBiji".equals(url)){
            hideNetDialog();
            BijiDataBean bijiDataBean=(BijiDataBean)bean;
            // On statue 0 the returned note is posted on the default EventBus with code 0 for
            // subscribers, and the screen closes. Any other statue leaves the screen open with no
            // message here.
            if(bijiDataBean.getStatue()==0){
                EventBus.getDefault().post(new BijiEvent(bijiDataBean.getData(),0));

                ToastUtil.showToast(getCurrentContext(),"笔记添加成功");
                finish();
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        // A failed credential request leaves that batch at statue 0. Those images still display
        // from their local paths but never reach the submitted URL list.
        if("http://api.service.example/kdgk/user/getSts_2".equals(url)){
            ToastUtil.showToast(getCurrentContext(),"照片上传失败");
        }else if("http://api.service.example/kdgk/biji/addBiji".equals(url)){
            hideNetDialog();
        }
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        // Only adapter events are handled. "ADD" at position 0 opens the source dialog while under
        // the cap, and "SHOW" opens the image viewer at the tapped position.
        if(ImagechoseAdapter.class==clazz){
            if("ADD".equals(data)){
                if(position==0){
                    if(choseimages.size()<imageMaxCount){
                        // The dialog and its listener are built once and reused. The listener
                        // dismisses the dialog first, then type 0 leads to the camera and type 1
                        // to the gallery.
                        if(imageAddDialog==null){
                            imageAddDialog=new ImageAddDialog(getCurrentContext(), R.style.bottom_dialog);
                            imageAddDialog.setListener(new ImageAddDialog.ControlListener() {
                                @Override
                                public void controlListener(int type) {
                                    imageAddDialog.dismiss();
                                    if(type==0){//拍照
                                        String[] cameras={Manifest.permission.CAMERA};//相机权限
                                        // If the permission is already held, the capture starts
                                        // directly. Otherwise the shared confirmation dialog is
                                        // relabelled and given a new listener each time.
                                        // Confirming requests the permission with
                                        // REQUEST_PERMISSION_CAMERA, and
                                        // onRequestPermissionsResult then resumes the capture.
                                        if (EasyPermissions.hasPermissions(getCurrentContext(), cameras)) {
                                            startPaizhao();
                                        } else {
                                            if (quanxianDialog == null) {
                                                quanxianDialog = new QuerenDialog(getCurrentContext(), R.style.common_dialog_base);
                                            }
                                            quanxianDialog.getTv_title().setText("拍照需要获取您的摄像头权限");
                                            quanxianDialog.getTv_confirm().setText("确认");
                                            quanxianDialog.getTv_cancle().setText("取消");
                                            quanxianDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
                                                @Override
                                                public void confirmListener(Object obj) {
                                                    ActivityCompat.requestPermissions(BijiTianjiabianjiActivity.this, cameras, REQUEST_PERMISSION_CAMERA);
                                                }

                                                @Override
                                                public void cancleListener(Object obj) {

                                                }
                                            });
                                            quanxianDialog.show();
                                        }
                                    }else if(type==1){//相册选择图片
                                        // The read permissions needed for images are taken from
                                        // the picker library for the current device rather than
                                        // fixed here. Granting them resumes through
                                        // REQUEST_PERMISSION_XIANGCE.
                                        String[] xiangces= PermissionConfig.getReadPermissionArray(getCurrentContext(), SelectMimeType.ofImage());//获取相册的读权限
                                        if (EasyPermissions.hasPermissions(getCurrentContext(), xiangces)) {
                                            startXiangce();
                                        } else {
                                            if (quanxianDialog == null) {
                                                quanxianDialog = new QuerenDialog(getCurrentContext(), R.style.common_dialog_base);
                                            }
                                            quanxianDialog.getTv_title().setText("选择相册需要获取您的相册存储权限");
                                            quanxianDialog.getTv_confirm().setText("确认");
                                            quanxianDialog.getTv_cancle().setText("取消");
                                            quanxianDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
                                                @Override
                                                public void confirmListener(Object obj) {
                                                    ActivityCompat.requestPermissions(BijiTianjiabianjiActivity.this, xiangces, REQUEST_PERMISSION_XIANGCE);
                                                }

                                                @Override
                                                public void cancleListener(Object obj) {

                                                }
                                            });
                                            quanxianDialog.show();
                                        }

                                    }
                                }
                            });
                        }
                        imageAddDialog.show();
                    }
                }
            }else if("SHOW".equals(data)){
                // Builds the viewer list in step with choseimages, using the remote URL for
                // uploaded entries and the local path otherwise, so each image is shown even
                // before its upload finishes.
                ArrayList<String> urls=new ArrayList<>();
                for (ImageChoseBean bean:choseimages){
                    if(bean.getStatue()==1){
                        urls.add(bean.getImageurl());
                    }else {
                        urls.add(bean.getImagepath());
                    }
                }
                Bundle bundle=new Bundle();
                bundle.putStringArrayList("images",urls);
                bundle.putInt("position",position);
                goTo(ImageShowActivity.class,bundle);
            }
        }
    }


    /**
     * Request codes that onRequestPermissionsResult uses to pick which action to resume after the
     * system prompt.
     */
    private final int REQUEST_PERMISSION_CAMERA = 1000;
    private final int REQUEST_PERMISSION_XIANGCE=1001;
    /**
     * 开始相册
     */
    private void startXiangce(){
        PictureSelector.create(getCurrentContext())
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(9-choseimages.size())//总数最多九张照片
                .isDisplayCamera(false)
                .setImageSpanCount(3)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // New entries start at statue 0 with their local path and are shown at
                        // once. Their paths go to getSts as one batch, so a single credential
                        // reply covers all of them.
                        if(result!=null&&result.size()>0){
                            List<String> paths=new ArrayList<>();
                            for(LocalMedia media:result){
                                ImageChoseBean choseBean=new ImageChoseBean();
                                choseBean.setStatue(0);
                                choseBean.setImagepath(media.getRealPath());
                                choseimages.add(choseBean);
                                paths.add(media.getRealPath());
                            }
                            imagechoseAdapter.notifyDataSetChanged();

                            //获取上传凭证
                            getSts(paths);

                        }
                    }
                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 开始拍照
     */
    private void startPaizhao(){
        PictureSelector.create(getCurrentContext())
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Same flow as the gallery: each captured image is added at statue 0,
                        // shown, and sent to getSts as its own batch.
                        if(result!=null&&result.size()>0){
                            List<String> paths=new ArrayList<>();

                            for(LocalMedia media:result){
                                ImageChoseBean choseBean=new ImageChoseBean();
                                choseBean.setStatue(0);
                                choseBean.setImagepath(media.getRealPath());
                                choseimages.add(choseBean);

                                paths.add(media.getRealPath());
                            }
                            imagechoseAdapter.notifyDataSetChanged();

                            //获取上传凭证
                            getSts(paths);


                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    @Override
    public void onClick(View v) {

        // The tag holds the adapter position. When fewer than imageMaxCount images are held, the
        // ADD tile takes position 0, so position-1 is the list index. At the cap there is no ADD
        // tile and the position is used directly. Example: with 3 images, tag 2 removes index 1.
        if(v.getId()==R.id.rl_delete){
            int position=(int)v.getTag();
            if(choseimages.size()<imageMaxCount){
                choseimages.remove(position-1);
            }else {
                choseimages.remove(position);
            }
            imagechoseAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every entry in grantResults must be granted before the matching action is retried. Any
        // denial shows a toast instead.
        if (requestCode == REQUEST_PERMISSION_CAMERA) {
            boolean isPermissionOK = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isPermissionOK = false;
                    break;
                }
            }
            if (isPermissionOK) {
                startPaizhao();
            } else {
                Toast.makeText(this, "拍照权限获取失败", Toast.LENGTH_SHORT).show();
            }
        }else if (requestCode == REQUEST_PERMISSION_XIANGCE) {
            boolean isPermissionOK = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isPermissionOK = false;
                    break;
                }
            }
            if (isPermissionOK) {
                startXiangce();
            } else {
                Toast.makeText(this, "相册权限获取失败", Toast.LENGTH_SHORT).show();
            }
        }
    }



    /**
     * 获取上传凭证
     * @param objs
     */
    private void getSts(List<String> objs){
        // objnum tells the server how many object names to return. updateloadFile reads getObjs()
        // at the same index as each file, so the reply must hold at least objs.size() names.
        Map<String,String> params= new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .addParams("token",ProjectApp.getInstance().getUser_2().getToken())
                .addParams("actionid","YYT_GENJIN_ZHAOPIAN")
                .addParams("objnum",""+objs.size())
                .createParams();
        // objs travels as the request tag and comes back unchanged in netSuccess or netFail.
        startNet(params,NetType.POST, "http://api.service.example/kdgk/user/getSts_2", GetCosStsBean.class,objs);
    }

    /**
     * 上传文件到腾讯云
     * @param stsBean
     * @param files
     */
    private void updateloadFile(CosStsBean stsBean,List<String> files){
        // Each file gets its own credential, service and TransferManager, all built from the same
        // STS reply. upload returns at once, and each file's outcome arrives later through its own
        // listeners.
        for(int i=0;i<files.size();i++){
            String filePath=files.get(i);
            SessionQCloudCredentials credential = new SessionQCloudCredentials(
                    stsBean.getTmpSecretId(),
                    stsBean.getTmpSecretKey(),
                    stsBean.getSessionToken(),
                    stsBean.getStartTime(),
                    stsBean.getExpiredTime()
            );
            CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                    .setRegion(stsBean.getRegion())
                    .isHttps(true) // 使用 HTTPS 请求
                    .builder();

            CosXmlSimpleService cosXmlService = new CosXmlSimpleService(getCurrentContext(), serviceConfig);

            // With folder F, name N from getObjs().get(i) and type T from FileUtil.getFileType,
            // the key is F/N.T, or just N.T when the folder is empty.
            String objName;
            if(StringUtil.isEmpty(stsBean.getFolder())){
                objName=stsBean.getObjs().get(i)+"."+FileUtil.getFileType(filePath);
            }else {
                objName=stsBean.getFolder()+"/"+stsBean.getObjs().get(i)+"."+FileUtil.getFileType(filePath);
            }

            PutObjectRequest putObjectRequest = new PutObjectRequest(stsBean.getBucket(), objName, filePath);
            putObjectRequest.setCredential(credential);

            TransferConfig transferConfig = new TransferConfig.Builder().build();

            //初始化TransferManager
            TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

            //上传文件
            COSXMLUploadTask cosxmlUploadTask = transferManager.upload(putObjectRequest, null);
            cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(long complete, long target) {
                }
            });
            cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(final CosXmlRequest request, final CosXmlResult result) {
                    // The accessUrl from the upload result is applied to choseimages and the
                    // adapter inside a Runnable handed to UIUtils.post, not directly in the
                    // listener.
                    UIUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                            String url=cOSXMLUploadTaskResult.accessUrl;

                            // Matches the first statue-0 entry with this local path and stops
                            // there. If the same file was picked twice, each finished upload marks
                            // a different copy.
                            for (ImageChoseBean bean:choseimages){
                                if(bean.getStatue()==0&&filePath.equals(bean.getImagepath())){
                                    bean.setStatue(1);
                                    bean.setImageurl(url);
                                    break;
                                }
                            }

                            imagechoseAdapter.notifyDataSetChanged();


                        }
                    });
                }

                @Override
                public void onFail(final CosXmlRequest request, final CosXmlClientException clientException, final CosXmlServiceException serviceException) {
                    UIUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            // The entry stays at statue 0 after a failure, so it keeps showing
                            // from its local path but is excluded when tijiao builds imageurllist.
                            if (clientException != null) {
                                clientException.printStackTrace();
                            } else {
                                serviceException.printStackTrace();
                            }
                            ToastUtil.showToast(getCurrentContext(),"上传失败");
                        }
                    });
                }
            });
        }
    }



}
