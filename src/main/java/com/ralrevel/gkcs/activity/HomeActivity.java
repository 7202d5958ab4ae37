/*
 * Hosts the main screen: three tab fragments swapped into one container, plus a bottom player bar
 * backed by a single SimpleExoPlayer. Other screens drive playback by posting a StartPlayEvent
 * with a list and a start position. The activity copies these into the static plays list and
 * playPosition, and the player listener reports each play or pause back through PlayingEvent and
 * moves to the next item when one ends. Server responses arriving through success decide whether
 * the app is free; if it is not, they check the user's membership and show a renewal dialog when
 * it has lapsed or is close to ending. Back must be pressed twice within exitTime to leave.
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

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.ralrevel.gkcs.fragment.old.ShouyeFragment;
import com.ralrevel.gkcs.fragment.old.WdFragment;
import com.ralrevel.gkcs.net.bean.GetAppinfoBean;
import com.ralrevel.gkcs.net.bean.IsVipBean;
import com.ralrevel.gkcs.net.request.IsVipRequest;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.TimeUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.gy.mbaselibrary.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends ProjectBaseActivity {
    /**
     * Window passed to UIUtils.postDelayed, during which a second Back press exits.
     */
    private final int exitTime = 5000;
    /**
     * Set by the first Back press and cleared again when the exitTime runnable fires.
     */
    private boolean isCanExit;
    @BindView(R.id.tv_shouye)
    TextView tv_shouye;
    @BindView(R.id.iv_shouye)
    ImageView iv_shouye;
    @BindView(R.id.tv_wode)
    TextView tv_wode;
    @BindView(R.id.iv_wode)
    ImageView iv_wode;
    @BindView(R.id.tv_shizheng)
    TextView tv_shizheng;
    @BindView(R.id.iv_shizheng)
    ImageView iv_shizheng;
    @BindView(R.id.ib_bofang)
    ImageButton ib_bofang;
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_play)
    RelativeLayout rl_play;
    @BindView(R.id.ib_guanbi)
    ImageButton ib_guanbi;
    private List<Fragment> frags = new ArrayList<>();
    /**
     * Static, so the queue and position outlive any single activity instance; the listener, the
     * play button and initplay all read them, with comparisons against plays.size() guarding the
     * index.
     */
    public static int playPosition;
    /**
     * startPlayEvent clears and refills this same list rather than replacing it.
     */
    public static List<PlayBean> plays = new ArrayList<>();
    /**
     * Built in initData, released in onDestroy and then set to null, so a pending initplay
     * runnable can tell that it is gone.
     */
    private SimpleExoPlayer player;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so EventBus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        if (player != null) {
            // Playback is paused before release, and the field is cleared so the null check inside
            // initplay's posted runnable skips the work after destruction.
            player.setPlayWhenReady(false);
            player.release();
            player = null;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void intScreen() {
        // On API 21 and newer the status bar is made translucent so content draws beneath it;
        // initView makes room for that.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= 21) {
            // Sizes the v_bar spacer to the status bar height on the same API levels where
            // intScreen made the bar translucent, keeping the layout clear of it.
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registers for StartPlayEvent and KaitongEvent; onDestroy undoes this.
        EventBus.getDefault().register(this);
        TextureView textureView = new TextureView(getCurrentContext());
        // The player renders video into a TextureView created here, and any SurfaceView target is
        // cleared.
        player = new SimpleExoPlayer.Builder(this).build();
        player.setVideoTextureView(textureView);
        player.setVideoSurfaceView(null);
        // Fragment order fixes the tab indices used by setPage: 0 is ShouyeFragment, 1
        // ShizhengFragment and 2 WdFragment.
        frags.add(new ShouyeFragment());
        frags.add(new ShizhengFragment());
        frags.add(new WdFragment());
        setPage(0);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initListener() {
        // Needs the player already built by initData.
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                Player.Listener.super.onIsPlayingChanged(isPlaying);
                // Statue 0 marks the current item as playing and 1 as paused or stopped; the play
                // button reads the same field to choose between pausing and resuming, and
                // PlayingEvent passes the change on to other screens.
                if (isPlaying) {
                    if (rl_play.getVisibility() == View.GONE) {
                        rl_play.setVisibility(View.VISIBLE);
                    }
                    ib_bofang.setImageResource(R.mipmap.zanting);
                    if (plays != null) {
                        if (playPosition < plays.size()) {
                            PlayBean playBean = plays.get(playPosition);
                            playBean.setStatue(0);
                            EventBus.getDefault().post(new PlayingEvent(playBean));
                        }
                    }
                } else {
                    ib_bofang.setImageResource(R.mipmap.bofang);
                    if (plays != null) {
                        if (playPosition < plays.size()) {
                            PlayBean playBean = plays.get(playPosition);
                            playBean.setStatue(1);
                            EventBus.getDefault().post(new PlayingEvent(playBean));
                        }
                    }
                }
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Player.Listener.super.onPlaybackStateChanged(playbackState);
                switch (playbackState) {
                    // Idle means nothing is loaded, as after stop from the close button or
                    // stopplay, so the bar is hidden.
                    case Player.STATE_IDLE:
                        if (rl_play.getVisibility() == View.VISIBLE) {
                            rl_play.setVisibility(View.GONE);
                        }

                        break;
                    case Player.STATE_BUFFERING:
                        break;
                    case Player.STATE_READY:
                        break;
                    // On completion the finished item is marked stopped and the queue moves on:
                    // with three items and playPosition 1 it goes to 2 and calls initplay, while
                    // at playPosition 2 it hides the bar and shows the play icon.
                    case Player.STATE_ENDED:
                        if (plays != null) {
                            if (playPosition < plays.size()) {
                                plays.get(playPosition).setStatue(1);
                            }
                            if (playPosition < plays.size() - 1) {
                                playPosition += 1;
                                initplay();
                            } else {
                                if (rl_play.getVisibility() == View.VISIBLE) {
                                    rl_play.setVisibility(View.GONE);
                                }
                                ib_bofang.setImageResource(R.mipmap.bofang);
                            }
                        }

                        break;
                    default:
                        if (rl_play.getVisibility() == View.VISIBLE) {
                            rl_play.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_home;
    }


    /**
     * Resets all three tab labels and icons to the grey unselected look, then highlights the one
     * for position and shows its fragment in fl_data; a position other than 0, 1 or 2 leaves every
     * tab unselected and the shown fragment unchanged.
     */
    private void setPage(int position) {
        tv_shouye.setTextColor(Color.parseColor("#c6cdd2"));
        tv_wode.setTextColor(Color.parseColor("#c6cdd2"));
        tv_shizheng.setTextColor(Color.parseColor("#c6cdd2"));

        iv_shouye.setImageResource(R.mipmap.shouye1);
        iv_wode.setImageResource(R.mipmap.wode1);
        iv_shizheng.setImageResource(R.mipmap.shizheng1);
        if (position == 0) {
            tv_shouye.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.appblue));
            iv_shouye.setImageResource(R.mipmap.shouye2);
            switchContent(frags.get(0), R.id.fl_data);
        } else if (position == 1) {
            tv_shizheng.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.appblue));
            iv_shizheng.setImageResource(R.mipmap.shizheng2);
            switchContent(frags.get(1), R.id.fl_data);
        } else if (position == 2) {
            tv_wode.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.appblue));
            iv_wode.setImageResource(R.mipmap.wode2);
            switchContent(frags.get(2), R.id.fl_data);
        }
    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/app/getAppinfo".equals(url)) {
            GetAppinfoBean appinfoBean = (GetAppinfoBean) bean;
            // Statue 0 counts as success. The free flag is stored app-wide, and only a non-free
            // app goes on to ask about membership, using the saved user's id and token.
            if (appinfoBean.getStatue() == 0) {
                ProjectApp.getInstance().setIsfree(appinfoBean.getData().isIsfree());
                if (!appinfoBean.getData().isIsfree()) {
                    IsVipRequest isVipRequest = new IsVipRequest(getCurrentContext(), this);
                    isVipRequest.getIsVip(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken());
                }
            }
        } else if ("http://api.service.example/kdgk/user/isvip".equals(url)) {
            IsVipBean isVipBean = (IsVipBean) bean;
            // No dialog appears unless the response succeeded, carries data and has canfreeuse
            // false; after that, a user who is not a member sees the expired dialog.
            if (isVipBean.getStatue() == 0 && isVipBean.getData() != null && !isVipBean.getData().isCanfreeuse()) {
                if (!isVipBean.getData().isIsvip()) {
                    showKaitongDialog(0);
                } else {
                    if (isVipBean.getData().getVip() != null) {
                        // Days left is the vip end time minus the server's current time, divided
                        // by the day length and truncated by the int cast: a gap of 2.7 days gives
                        // 2 and a reminder, a gap under one day gives 0 and the expired wording,
                        // and an end time in the past gives a negative value, which is also
                        // treated as expired.
                        int tianshu = (int) ((isVipBean.getData().getVip().getEndtime() - isVipBean.getData().getCurrenttime()) / TimeUtil.getDayLong());
                        // Three days or fewer triggers the dialog; more than three shows nothing.
                        if (tianshu <= 3) {
                            showKaitongDialog(tianshu);
                        }
                    } else {
                        // A member flag with no vip record is treated like an expired membership.
                        showKaitongDialog(0);
                    }
                }
            }
        }

    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
    }

    @OnClick(R.id.tv_shouye)
    void shouye() {
        setPage(0);
    }

    @OnClick(R.id.tv_shizheng)
    void shizheng() {
        setPage(1);
    }

    @OnClick(R.id.tv_wode)
    void wode() {
        setPage(2);
    }

    /**
     * Chooses between pause and resume from the stored status of the current item, not from the
     * player's own state, so it depends on the listener keeping statue in step.
     */
    @OnClick(R.id.ib_bofang)
    void bofang() {
        if (plays != null) {
            if (playPosition < plays.size()) {
                PlayBean p = plays.get(playPosition);
                if (p.getStatue() == 0) {
                    player.setPlayWhenReady(false);
                } else {
                    player.setPlayWhenReady(true);
                }
            }
        }
    }

    /**
     * Stopping moves the player to idle, and the listener answers that by hiding the bar.
     */
    @OnClick(R.id.ib_guanbi)
    void guanbi() {
        player.stop();
    }

    /**
     * A new queue is accepted only when the start position is below the list size. The contents of
     * the static list are then replaced, and the chosen item's action decides whether to start it
     * (0) or stop the player (any other value).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startPlayEvent(StartPlayEvent event) {
        if (event.getPlays() != null) {
            if (event.getPlayPosition() < event.getPlays().size()) {
                plays.clear();
                plays.addAll(event.getPlays());
                playPosition = event.getPlayPosition();
                if (plays.get(playPosition).getAction() == 0) {
                    initplay();
                } else {
                    stopplay();
                }
            }
        }
    }

    private void stopplay() {
        player.stop();
    }

    /**
     * One dialog instance is kept and reused, so each showKaitongDialog call rewrites its texts
     * and listener.
     */
    private QuerenDialog kaitongDialog;

    /**
     * Closes the renewal dialog if it is on screen when a KaitongEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void kaitongEvent(KaitongEvent event) {
        if (kaitongDialog != null && kaitongDialog.isShowing()) {
            kaitongDialog.dismiss();
        }
    }

    /**
     * Loads the item at playPosition and starts it. The bounds check happens before posting, and
     * the runnable checks player again because onDestroy may have released it in the meantime.
     */
    private void initplay() {
        if (playPosition < plays.size()) {
            UIUtils.post(new Runnable() {
                @Override
                public void run() {
                    if (player == null) {
                        return;
                    }
                    PlayBean p = plays.get(playPosition);
                    MediaItem mediaItem = MediaItem.fromUri(p.getUrl());
                    // setMediaItem replaces whatever was loaded, prepare and play then start it,
                    // and the title is updated to match.
                    player.setMediaItem(mediaItem);
                    player.prepare();
                    player.play();
                    tv_title.setText(StringUtil.getUIStr(p.getTitle()));
                }
            }, 100);

        }


    }

    @Override
    public void onBackPressed() {
        // A second press within exitTime finishes this activity and calls the app's exit; the
        // first press only sets the flag and shows a toast naming the app.
        if (isCanExit) {
            super.onBackPressed();
            ProjectApp.getInstance().exit();
        } else {
            isCanExit = true;
            ToastUtil.showToast(this, "再按一次返回键退出" + StringUtil.getResourceString(R.string.app_name));
            UIUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isCanExit = false;
                }
            }, exitTime);
        }
    }

    /**
     * A tianshu above 0 shows the days remaining with a keep-using button, while 0 or less shows
     * the expired title with a switch-user button.
     */
    private void showKaitongDialog(int tianshu) {
        if (kaitongDialog == null) {
            kaitongDialog = new QuerenDialog(getCurrentContext(), R.style.common_dialog_base);
        }
        if (tianshu > 0) {
            kaitongDialog.getTv_cancle().setText("继续使用");
            kaitongDialog.getTv_confirm().setText("开通续费");
            kaitongDialog.getTv_title().setText("剩余使用" + tianshu + "天");
        } else {
            kaitongDialog.getTv_cancle().setText("切换用户");
            kaitongDialog.getTv_confirm().setText("开通续费");
            kaitongDialog.getTv_title().setText("使用已到期");

        }
        kaitongDialog.setCandiss(false);
        // The listener uses this call's tianshu: for an expired account, cancel sends the user to
        // LoginActivity and closes this screen, otherwise it only dismisses the dialog; confirm
        // opens KaitongActivity without dismissing it.
        kaitongDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
            @Override
            public void cancleListener(Object o) {
                if (tianshu <= 0) {
                    goToAndFinish(LoginActivity.class);
                } else {
                    kaitongDialog.dismiss();
                }
            }

            @Override
            public void confirmListener(Object o) {
                goTo(KaitongActivity.class);
            }
        });
        kaitongDialog.show();
    }
}
