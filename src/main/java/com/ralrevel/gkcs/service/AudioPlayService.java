/*
 * Plays one audio URL at a time in a background service driven by EventBus events: start loads and
 * plays a URL, stop and continue pause and resume, and mute sets the volume to 0 or 1. onCreate
 * builds one ExoPlayer, takes a timed partial wake lock and registers for events, and onDestroy
 * undoes all three. The page id from the latest start event travels with the progress events
 * posted every 500 ms while playing and with the end event.
 */
package com.ralrevel.gkcs.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.ralrevel.gkcs.event.PlayContinueEvent;
import com.ralrevel.gkcs.event.PlayEndEvent;
import com.ralrevel.gkcs.event.PlayJingyinEvent;
import com.ralrevel.gkcs.event.PlayProgressEvent;
import com.ralrevel.gkcs.event.PlayStartEvent;
import com.ralrevel.gkcs.event.PlayStopEvent;
import com.ralrevel.gkcs.util.UserUtil;
import com.gy.mbaselibrary.utils.StringUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 后台音频播放服务
 * 在Service中初始化和调用ExoPlayer
 */
public class AudioPlayService extends Service {



    private static final String CHANNEL_ID = "AUDIO_CHANNEL";
    private static final int NOTIFICATION_ID = 1001;


    private ExoPlayer player;
    private PowerManager.WakeLock wakeLock;


    /**
     * True until the first initPlay that passes its checks. The saved mute setting is read only
     * then, and later changes arrive through PlayJingyinEvent.
     */
    private boolean isfirstload = true;

    /**
     * Set by each PlayStartEvent and copied into every PlayProgressEvent and PlayEndEvent, so
     * those events carry the page id of the most recently started audio.
     */
    private String playPageId;



    @Override
    public void onCreate() {
        super.onCreate();

        // 在Service的主线程中初始化ExoPlayer（确保在正确的线程）
        initExoPlayerInMainThread();

        // 初始化WakeLock
        initWakeLock();

        // Registering last means event handlers only run once the player and wake lock exist. The
        // @Subscribe methods run on the main thread, the same thread that built the player.
        EventBus.getDefault().register(this);
    }

     private void initExoPlayerInMainThread() {
         // If building fails, the exception is only printed and player stays null. Every later use
         // checks for null, so events then do nothing.
         try {
             // 确保在主线程创建ExoPlayer
             player = new ExoPlayer.Builder(this).build();
             player.addListener(new Player.Listener() {
                 @Override
                 public void onIsPlayingChanged(boolean isPlaying) {
                     Player.Listener.super.onIsPlayingChanged(isPlaying);
                 }

                 @Override
                 public void onPlaybackStateChanged(@Player.State int playbackState) {
                     Player.Listener.super.onPlaybackStateChanged(playbackState);
                     switch (playbackState) {

                         case Player.STATE_IDLE:
                             break;
                         case Player.STATE_BUFFERING:
                             break;
                         case Player.STATE_READY:
                             break;
                         case Player.STATE_ENDED:
                             EventBus.getDefault().post(new PlayEndEvent(playPageId));
                             break;
                     }


                 }
             });

         }catch (Exception e){
             e.printStackTrace();

         }

    }

    private void initWakeLock() {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Audio::WakeLock");
        // The lock releases itself after 10 * 60 * 1000 = 600,000 ms, and nothing in the service
        // acquires it again.
        wakeLock.acquire(10 * 60 * 1000L); // 10分钟超时
    }


    private Handler bofangHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==0){
                // Removing before re-sending keeps exactly one pending tick, so calls from
                // initPlay and from the tick itself never stack into faster polling. The tick
                // keeps repeating while paused until onDestroy removes it.
                bofangHandler.removeMessages(0);
                bofangHandler.sendEmptyMessageDelayed(0,500);

                //只有在没有暂停的情况下才查询进度
                if (player!=null&&player.isPlaying()) {
                    long currenttime = player.getCurrentPosition();
                    long duration = player.getDuration();


                    // getDuration is negative while the length is unknown, and zero would divide
                    // by zero. For example, position 45,000 ms of 180,000 ms gives 4,500,000 /
                    // 180,000 = 25 percent.
                    if (duration > 0) {

                        int progress = (int) (currenttime * 100 / duration);
                        EventBus.getDefault().post(new PlayProgressEvent(progress,playPageId));
                    }
                }
            }
        }
    };

    private void initPlay(String url) {

        if (StringUtil.isEmpty(url)){return;}
        if (player==null){return;}
        MediaItem mediaItem = MediaItem.fromUri(url);
        // Setting a new item replaces whatever was playing, so a second start event switches audio
        // rather than queueing it.
        player.setMediaItem(mediaItem);
        player.prepare();
        player.play();

        // 首次播放时应用保存的静音设置
        if (isfirstload) {
            isfirstload=false;
            boolean sfjingying= UserUtil.getSfjingying(AudioPlayService.this);
            if (player != null) {
                if (sfjingying){
                    player.setVolume(0.0f);
                }else {
                    player.setVolume(1.0f);
                }
            }

        }
        //开始获取进度
        bofangHandler.removeMessages(0);
        bofangHandler.sendEmptyMessageDelayed(0,500);

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is ignored, so a restart with a null intent needs no handling. Audio plays
        // again only after a new start event.
        return START_STICKY; // 服务被杀后重启
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playJingyinEvent(PlayJingyinEvent playJingyinEvent){
        if(player!=null){
            if (playJingyinEvent.isSfjingyin()) {
                player.setVolume(0.0f);
            }else {
                player.setVolume(1.0f);
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playStartEvent(PlayStartEvent playStartEvent){
        playPageId=playStartEvent.getPageId();
        initPlay(playStartEvent.getYinpinurl());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playStopEvent(PlayStopEvent playStopEvent){
        if(player!=null){
            player.pause();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playContinueEvent(PlayContinueEvent playContinueEvent){
        if(player!=null){
            player.play();
        }
    }


    @Override
    public void onDestroy() {
        // Ticks are removed and events unregistered before the player is released, so no callback
        // reaches a released player. The isHeld check guards release because the timed lock may
        // already have expired.
        super.onDestroy();
        // 清理资源
        bofangHandler.removeMessages(0);
        EventBus.getDefault().unregister(this);
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        if (player != null) {
            player.release();
            player = null;
        }
        stopForeground(true);
    }

}
