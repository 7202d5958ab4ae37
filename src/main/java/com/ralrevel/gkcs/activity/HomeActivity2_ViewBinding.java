/*
 * Binds HomeActivity2's views and click handlers for Butter Knife. The constructor looks up each
 * bound id under the source view, assigns the activity's fields, and attaches debouncing listeners
 * that call the activity's click methods. The clickable views are kept so unbind can detach their
 * listeners. unbind then nulls every field and may be called only once.
 */
package com.ralrevel.gkcs.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.gkcs.R;

public class HomeActivity2_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private HomeActivity2 target;
    private View guanbiClickView;
    private View bofangClickView;
    private View shouyeClickView;
    private View tikuClickView;
    private View shizhengClickView;
    private View wodeClickView;

    public HomeActivity2_ViewBinding(HomeActivity2 target){
        // Searches from the window's decor view, so any id in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public HomeActivity2_ViewBinding(final HomeActivity2 target, View source){
        this.target=target;
        // findRequiredView throws when the id is absent, and the description string names the
        // field in that error.
        target.v_bar=Utils.findRequiredView(source, R.id.v_bar, "field \'v_bar\'");
        target.iv_wode=Utils.findRequiredViewAsType(source, R.id.iv_wode, "field \'iv_wode\'", ImageView.class);
        target.tv_wode=Utils.findRequiredViewAsType(source, R.id.tv_wode, "field \'tv_wode\'", TextView.class);
        target.iv_shouye=Utils.findRequiredViewAsType(source, R.id.iv_shouye, "field \'iv_shouye\'", ImageView.class);
        target.tv_shouye=Utils.findRequiredViewAsType(source, R.id.tv_shouye, "field \'tv_shouye\'", TextView.class);
        target.iv_shizheng=Utils.findRequiredViewAsType(source, R.id.iv_shizheng, "field \'iv_shizheng\'", ImageView.class);
        target.tv_shizheng=Utils.findRequiredViewAsType(source, R.id.tv_shizheng, "field \'tv_shizheng\'", TextView.class);
        target.iv_tiku=Utils.findRequiredViewAsType(source, R.id.iv_tiku, "field \'iv_tiku\'", ImageView.class);
        target.tv_tiku=Utils.findRequiredViewAsType(source, R.id.tv_tiku, "field \'tv_tiku\'", TextView.class);
        target.rl_play=Utils.findRequiredViewAsType(source, R.id.rl_play, "field \'rl_play\'", RelativeLayout.class);
        // One lookup serves both the field and the click method; castView checks the view's type
        // before it is assigned.
        View view=Utils.findRequiredView(source, R.id.ib_guanbi, "field \'ib_guanbi\' and method \'guanbi\'");
        target.ib_guanbi=Utils.castView(view, R.id.ib_guanbi, "field \'ib_guanbi\'", ImageButton.class);
        guanbiClickView=view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so one
        // tap calls guanbi once.
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.guanbi();
            }
        });

        target.tv_title=Utils.findRequiredViewAsType(source, R.id.tv_title, "field \'tv_title\'", TextView.class);
        view=Utils.findRequiredView(source, R.id.ib_bofang, "field \'ib_bofang\' and method \'bofang\'");
        target.ib_bofang=Utils.castView(view, R.id.ib_bofang, "field \'ib_bofang\'", ImageButton.class);
        bofangClickView=view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.bofang();
            }
        });

        // The tab containers are bound only for clicks and are not stored in activity fields.
        view=Utils.findRequiredView(source, R.id.ll_shouye, "method \'shouye\'");
        shouyeClickView=view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.shouye();
            }
        });

        view=Utils.findRequiredView(source, R.id.ll_tiku, "method \'tiku\'");
        tikuClickView=view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.tiku();
            }
        });

        view=Utils.findRequiredView(source, R.id.ll_shizheng, "method \'shizheng\'");
        shizhengClickView=view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.shizheng();
            }
        });

        view=Utils.findRequiredView(source, R.id.ll_wode, "method \'wode\'");
        wodeClickView=view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.wode();
            }
        });

    }

    @Override
    public void unbind(){
        HomeActivity2 target=this.target;
        // A second unbind throws, because the first one cleared target.
        if(target==null)throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        target.v_bar=null;
        target.iv_wode=null;
        target.tv_wode=null;
        target.iv_shouye=null;
        target.tv_shouye=null;
        target.iv_shizheng=null;
        target.tv_shizheng=null;
        target.iv_tiku=null;
        target.tv_tiku=null;
        target.rl_play=null;
        target.ib_guanbi=null;
        target.tv_title=null;
        target.ib_bofang=null;

        // Removing the listeners drops the anonymous classes that hold the activity; the kept view
        // references are then released.
        guanbiClickView.setOnClickListener(null);
        guanbiClickView=null;
        bofangClickView.setOnClickListener(null);
        bofangClickView=null;
        shouyeClickView.setOnClickListener(null);
        shouyeClickView=null;
        tikuClickView.setOnClickListener(null);
        tikuClickView=null;
        shizhengClickView.setOnClickListener(null);
        shizhengClickView=null;
        wodeClickView.setOnClickListener(null);
        wodeClickView=null;
    }
}
