/*
 * Hosts a four-tab home screen and one shared media player with a small play bar. Tab clicks go
 * through setPage, which greys every tab, highlights the chosen one and swaps its fragment into
 * the content frame. A StartPlayEvent on the EventBus fills the static plays list and
 * playPosition, and initplay loads that entry into the player. The player listener shows or hides
 * the bar, flips the play/pause icon, stores a status on each PlayBean and re-posts it as a
 * PlayingEvent, and it moves to the next item when one ends. Each resume requests app info, which
 * can lead to a VIP check and a renewal dialog.
 */
package com.ralrevel.gkcs.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.common.KaitongActivity;
import com.ralrevel.gkcs.activity.common.LoginActivity;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.PlayBean;
import com.ralrevel.gkcs.dialog.QuerenDialog;
import com.ralrevel.gkcs.event.KaitongEvent;
import com.ralrevel.gkcs.event.PlayingEvent;
import com.ralrevel.gkcs.event.StartPlayEvent;
import com.ralrevel.gkcs.fragment.old.ShizhengFragment;
import com.ralrevel.gkcs.fragment.old.ShouyeFragment2;
import com.ralrevel.gkcs.fragment.old.TikufenleiFragment;
import com.ralrevel.gkcs.fragment.old.WdFragment2;
import com.ralrevel.gkcs.net.bean.GetAppinfoBean;
import com.ralrevel.gkcs.net.bean.IsVipBean;
import com.ralrevel.gkcs.net.request.GetAppinfoRequest;
import com.ralrevel.gkcs.net.request.IsVipRequest;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.gy.mbaselibrary.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity2 extends ProjectBaseActivity {

    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.iv_wode)
    ImageView iv_wode;
    @BindView(R.id.tv_wode)
    TextView tv_wode;
    @BindView(R.id.iv_shouye)
    ImageView iv_shouye;
    @BindView(R.id.tv_shouye)
    TextView tv_shouye;
    @BindView(R.id.iv_shizheng)
    ImageView iv_shizheng;
    @BindView(R.id.tv_shizheng)
    TextView tv_shizheng;
    @BindView(R.id.iv_tiku)
    ImageView iv_tiku;
    @BindView(R.id.tv_tiku)
    TextView tv_tiku;

    /**
     * Fragments in the index order that setPage expects: ShouyeFragment2, TikufenleiFragment,
     * ShizhengFragment, WdFragment2. initData fills it once.
     */
    private List<Fragment> frags = new ArrayList<>();

    @BindView(R.id.rl_play)
    RelativeLayout rl_play;
    @BindView(R.id.ib_guanbi)
    ImageButton ib_guanbi;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ib_bofang)
    ImageButton ib_bofang;

    /**
     * Static, so the queue and its index are shared by every instance of this activity. Code
     * checks playPosition against plays.size() before each get.
     */
    public static int playPosition = 0;
    /**
     * Replaced as a whole by startPlayEvent and emptied in onDestroy.
     */
    public static List<PlayBean> plays = new ArrayList<>();

    /**
     * Built in initData and released in onDestroy. After release it is set back to null, and the
     * posted initplay runnable checks for that.
     */
    private SimpleExoPlayer player;

    @Override
    protected int setContentView() {
        return R.layout.activity_home2;
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops events from reaching a destroyed activity. Clearing the static queue
        // keeps a later instance from seeing this one's list. Pausing, releasing and nulling the
        // player makes a still-pending initplay runnable return without touching it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        plays.clear();
        if (player != null) {
            player.setPlayWhenReady(false);
            player.release();
            player = null;
        }
    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, not only on creation, so the free and VIP state
        // is checked again each time. The reply arrives in success.
        super.onResume();
        //getAppinfo
        new GetAppinfoRequest(getCurrentContext(), this).getAppinfo();
    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//设置透明状态栏
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // The status bar is made translucent in intScreen, so v_bar is sized to its height to keep
        // content from sliding under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());//设置状态栏高度
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must be registered before any StartPlayEvent or KaitongEvent can arrive; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);

        // The TextureView is a local and is not added to any layout here.
        TextureView textureView = new TextureView(getCurrentContext());
        player = new SimpleExoPlayer.Builder(this).build();
        player.setVideoTextureView(textureView);
        player.setVideoSurfaceView(null);

        frags.add(new ShouyeFragment2());
        frags.add(new TikufenleiFragment());
        frags.add(new ShizhengFragment());
        frags.add(new WdFragment2());

        // Needs frags filled first, because setPage reads frags.get(0).
        setPage(0);
    }

    @Override
    protected void initListener() {
        // Uses the player field, which initData assigns.
        player.addListener(new com.google.android.exoplayer2.Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                Player.Listener.super.onIsPlayingChanged(isPlaying);
                // Status 0 is what bofang treats as playing and 1 as paused. The same PlayBean
                // object is posted, so subscribers see the status just set.
                if (isPlaying) {
                    if (rl_play.getVisibility() == View.GONE) {
                        rl_play.setVisibility(View.VISIBLE);
                    }
                    ib_bofang.setImageResource(R.mipmap.zanting);
                    if (plays != null && playPosition < plays.size()) {
                        PlayBean playBean = plays.get(playPosition);
                        playBean.setStatue(0);
                        EventBus.getDefault().post(new PlayingEvent(playBean));
                    }
                } else {
                    ib_bofang.setImageResource(R.mipmap.bofang);
                    if (plays != null && playPosition < plays.size()) {
                        PlayBean playBean = plays.get(playPosition);
                        playBean.setStatue(1);
                        EventBus.getDefault().post(new PlayingEvent(playBean));
                    }
                }
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                Player.Listener.super.onPlaybackStateChanged(state);
                // stop(), called from guanbi and stopplay, puts the player in STATE_IDLE, so
                // closing playback hides the bar here.
                if (state == ExoPlayer.STATE_IDLE) {
                    if (rl_play.getVisibility() == View.VISIBLE) {
                        rl_play.setVisibility(View.GONE);
                    }
                } else if (state == ExoPlayer.STATE_BUFFERING) {

                } else if (state == ExoPlayer.STATE_READY) {

                } else if (state == ExoPlayer.STATE_ENDED) {
                    if (plays == null) {
                        return;
                    }
                    // The finished item is marked paused. With 3 items at position 1, playPosition
                    // moves to 2 and initplay loads it. At position 2 (size - 1) the bar is hidden
                    // and the play icon is restored.
                    if (playPosition < plays.size()) {
                        plays.get(playPosition).setStatue(1);
                    }
                    if (playPosition < plays.size() - 1) {
                        playPosition++;
                        initplay();
                    } else {
                        if (rl_play.getVisibility() == View.VISIBLE) {
                            rl_play.setVisibility(View.GONE);
                        }
                        ib_bofang.setImageResource(R.mipmap.bofang);
                    }
                } else {
                    if (rl_play.getVisibility() == View.VISIBLE) {
                        rl_play.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Resets all four tabs to grey, then highlights the tab matching index and shows
     * frags.get(index) in fl_data. An index outside 0 to 3 leaves every tab grey and the content
     * unchanged.
     */
    private void setPage(int index) {
        tv_shouye.setTextColor(Color.parseColor("#c6cdd2"));
        tv_wode.setTextColor(Color.parseColor("#c6cdd2"));
        tv_shizheng.setTextColor(Color.parseColor("#c6cdd2"));
        tv_tiku.setTextColor(Color.parseColor("#c6cdd2"));

        iv_shouye.setImageResource(R.mipmap.ic_home_grey);
        iv_tiku.setImageResource(R.mipmap.ic_tiku_grey);
        iv_wode.setImageResource(R.mipmap.ic_my_grey);
        iv_shizheng.setImageResource(R.mipmap.ic_shizheng_grey);

        if (index == 0) {
            tv_shouye.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.app_yellow));
            iv_shouye.setImageResource(R.mipmap.ic_home_yellow);

            switchContent(frags.get(0), R.id.fl_data);
        } else if (index == 1) {
            tv_tiku.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.app_yellow));
            iv_tiku.setImageResource(R.mipmap.ic_tiku_yellow);

            switchContent(frags.get(1), R.id.fl_data);
        } else if (index == 2) {
            tv_shizheng.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.app_yellow));
            iv_shizheng.setImageResource(R.mipmap.ic_shihzneg_yellow);

            switchContent(frags.get(2), R.id.fl_data);
        } else if (index == 3) {
            tv_wode.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.app_yellow));
            iv_wode.setImageResource(R.mipmap.ic_my_yellow);

            switchContent(frags.get(3), R.id.fl_data);
        }
    }

    /**
     * Replies are told apart by request URL. An app-info reply with statue 0 stores the free flag
     * app-wide. Only when the app is not free does it request VIP state with the current user's id
     * and token. A VIP reply with statue 0, non-null data, canfreeuse false and isvip false opens
     * the dialog with 0 days, which is the expired variant.
     */
    @Override
    public <T> void success(String url, String param, @Nullable T bean, String ip, @Nullable Object
            tag, @Nullable Map<String, Object> requestMap,
                            @Nullable Map<String, String> headSendMap, @Nullable Map<String, String> bodySendMap) {
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/app/getAppinfo".equals(url)) {
            GetAppinfoBean getAppinfoBean = (GetAppinfoBean) bean;
            if (getAppinfoBean.getStatue() == 0) {
                ProjectApp.getInstance().setIsfree(getAppinfoBean.getData().isIsfree());
                if (!getAppinfoBean.getData().isIsfree()) {
                    new IsVipRequest(getCurrentContext(), this).getIsVip(ProjectApp
                            .getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken());
                }
            }
        } else if ("http://api.service.example/kdgk/user/isvip".equals(url)) {
            IsVipBean isVipBean = (IsVipBean) bean;
            if (isVipBean.getStatue() == 0) {
                if (isVipBean.getData() != null) {
                    if (!isVipBean.getData().isCanfreeuse()) {
                        if (!isVipBean.getData().isIsvip()) {//没有开通会员
                            //弹出继续开通会员的对话框
                            showKaitongDialog(0);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void fail(String url, String param, Exception e, @Nullable Object tag, @Nullable Map<String, Object> requestMap,
                     @Nullable Map<String, String> headSendMap, @Nullable Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/app/getAppinfo".equals(url)) {
        }
    }

    /**
     * Created on first use and then reused; each showKaitongDialog call rewrites its texts and
     * listener.
     */
    private QuerenDialog kaitongDialog;

    /**
     * A positive day count gives a variant whose cancel button only dismisses the dialog. Zero or
     * less gives a variant whose cancel goes to LoginActivity and finishes this screen. Confirm
     * opens KaitongActivity in both variants.
     */
    private void showKaitongDialog(int shengyushijian) {
        if (kaitongDialog == null) {
            kaitongDialog = new QuerenDialog(getCurrentContext(), R.style.common_dialog_base);
        }
        //弹出继续开通会员的对话框
        if (shengyushijian > 0) {//还有时间
            kaitongDialog.getTv_cancle().setText("继续使用");
            kaitongDialog.getTv_confirm().setText("开通续费");
            kaitongDialog.getTv_title().setText("剩余使用" + shengyushijian + "天");
        } else {
            kaitongDialog.getTv_cancle().setText("切换用户");
            kaitongDialog.getTv_confirm().setText("开通续费");
            kaitongDialog.getTv_title().setText("使用已到期");
        }
        kaitongDialog.setCandiss(false);
        kaitongDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
            @Override
            public void cancleListener(Object o) {
                if (shengyushijian > 0) {
                    kaitongDialog.dismiss();
                } else {
                    goToAndFinish(LoginActivity.class);
                }
            }

            @Override
            public void confirmListener(Object o) {
                goTo(KaitongActivity.class);
            }
        });
        kaitongDialog.show();
    }

    /**
     * Toggles by the PlayBean status, not by the player's own state: 0 pauses and any other value
     * resumes. The listener then updates the status and icon. With an empty queue the tap does
     * nothing.
     */
    @OnClick(R.id.ib_bofang)
    void bofang() {
        if (plays != null && playPosition < plays.size()) {
            PlayBean playBean = plays.get(playPosition);
            if (playBean.getStatue() == 0) {//正在播放
                player.setPlayWhenReady(false);
            } else {
                player.setPlayWhenReady(true);
            }
        }
    }

    @OnClick(R.id.ib_guanbi)
    void guanbi() {
        player.stop();
    }

    @OnClick(R.id.ll_shouye)
    void shouye() {
        setPage(0);
    }

    @OnClick(R.id.ll_tiku)
    void tiku() {
        setPage(1);
    }

    @OnClick(R.id.ll_shizheng)
    void shizheng() {
        setPage(2);
    }

    @OnClick(R.id.ll_wode)
    void wode() {
        setPage(3);
    }

    /**
     * The queue is replaced only when the requested position lies within the event's list. For
     * example, position 2 with a 3-item list is accepted and position 3 is ignored. Action 0
     * starts that item; any other action stops the player.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startPlayEvent(StartPlayEvent startPlayEvent) {
        //开始播放某个视频
        if (startPlayEvent.getPlays() == null) {
            return;
        }
        if (startPlayEvent.getPlayPosition() < startPlayEvent.getPlays().size()) {
            plays.clear();
            plays.addAll(startPlayEvent.getPlays());
            playPosition = startPlayEvent.getPlayPosition();
            if (plays.get(playPosition).getAction() == 0) {
                //播放
                initplay();
            } else {
                //停止播放
                stopplay();
            }
        }
    }

    private void stopplay() {
        player.stop();
    }

    /**
     * Closes the renewal dialog if it is showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void kaitongEvent(KaitongEvent kaitongEvent) {
        if (kaitongDialog != null && kaitongDialog.isShowing()) {
            kaitongDialog.dismiss();
        }
    }

    /**
     * Loads plays[playPosition] in a runnable posted with 100. The runnable checks the player and
     * the index again, because onDestroy may have released the player or cleared the list before
     * it runs. setMediaItem replaces any current item, and play() leads the listener to show the
     * bar.
     */
    private void initplay() {
        if (playPosition < plays.size()) {
            UIUtils.post(new Runnable() {
                @Override
                public void run() {
                    if (player == null || playPosition >= plays.size()) {
                        return;
                    }
                    PlayBean nowPlayBean = plays.get(playPosition);
                    MediaItem mediaItem = MediaItem.fromUri(nowPlayBean.getUrl());
                    player.setMediaItem(mediaItem);
                    player.prepare();
                    player.play();
                    tv_title.setText(StringUtil.getUIStr(nowPlayBean.getTitle()));
                }
            }, 100);
        }
    }

    /**
     * True for exitTime after a first back press; a second press within that window exits.
     */
    private boolean isCanExit;

    /**
     * 退出应用（需要点击两次才能退出）
     */
    @Override
    public void onBackPressed() {
        if (isCanExit) {
            super.onBackPressed();
            ProjectApp.getInstance().exit();
        } else {
            isCanExit = true;
            ToastUtil.showToast(this, "再按一次返回键退出" + StringUtil.getResourceString
                    (R.string.app_name));
            // After exitTime (5000) the flag resets, so a later press starts over with the toast.
            UIUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isCanExit = false;
                }
            }, exitTime);
        }
    }

    /**
     * An instance field, so it is set at construction, before onBackPressed can read it, even
     * though it is declared below.
     */
    private final int exitTime = 5 * 1000;
}
