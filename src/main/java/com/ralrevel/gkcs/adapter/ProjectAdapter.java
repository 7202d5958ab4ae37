/*
 * Shows a list of ProjectBean entries in a RecyclerView, one item_project row each.
 * onBindViewHolder fills in the department, unit, project name, year, score, region and job
 * category text, and tags the row with its position. The click handler set up in each holder reads
 * that tag to look up the bean. It then passes the bean and the position to the listener.
 */
package com.ralrevel.gkcs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.bean.ProjectBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.List;

public class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.ViewHolder> {
    private OnItemClickListener itemClickListener;
    private Context context;
    private List<ProjectBean> projects;

    public ProjectAdapter(Context context, List<ProjectBean> projects, OnItemClickListener itemClickListener) {
        this.context = context;
        this.projects = projects;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_project, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProjectBean project = projects.get(position);
        // The click handler takes the position from this tag, so the tag is reset on every bind
        // and follows recycled views.
        holder.itemView.setTag(position);
        holder.tv_depname.setText(StringUtil.getUIStr(project.getDepartmentname()));
        holder.tv_unitname.setText(StringUtil.getUIStr(project.getUnitname()));
        holder.tv_proname.setText(StringUtil.getUIStr(project.getProjectname()));
        holder.tv_year.setText(project.getYear() + "年");
        // A null score shows placeholder text instead of the string null that concatenation would
        // produce.
        holder.tv_score.setText(project.getScore() == null ? "暂无数据" : "" + project.getScore());
        // The region starts from the province name and adds each further level only when it is
        // non-empty: province A, city B and an empty district give A-B.
        String area = StringUtil.getUIStr(project.getShengname());
        if (!StringUtil.isEmpty(project.getShiname())) {
            area = area + "-" + project.getShiname();
        }
        if (!StringUtil.isEmpty(project.getAreaname())) {
            area = area + "-" + project.getAreaname();
        }
        holder.tv_area.setText(area);
        // Codes 0 to 3 each map to a category label; any other code keeps the default, which is
        // the same label as code 0.
        String type = "普通职位";
        if (project.getZhiweileibie() == 0) {
            type = "普通职位";
        } else if (project.getZhiweileibie() == 1) {
            type = "公安类职位";
        } else if (project.getZhiweileibie() == 2) {
            type = "特殊专业职位";
        } else if (project.getZhiweileibie() == 3) {
            type = "非通用语职位";
        }
        holder.tv_zhiweileibie.setText(type);
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_depname)
        TextView tv_depname;
        @BindView(R.id.tv_unitname)
        TextView tv_unitname;
        @BindView(R.id.tv_proname)
        TextView tv_proname;
        @BindView(R.id.tv_year)
        TextView tv_year;
        @BindView(R.id.tv_score)
        TextView tv_score;
        @BindView(R.id.tv_area)
        TextView tv_area;
        @BindView(R.id.tv_zhiweileibie)
        TextView tv_zhiweileibie;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast unboxes the Integer tag set in onBindViewHolder, giving the
                    // position of the data the row currently shows.
                    int position = (int) view.getTag();
                    if (itemClickListener != null) {
                        itemClickListener.itemClickListener(view, ProjectAdapter.class, position, projects.get(position));
                    }
                }
            });
        }
    }
}
