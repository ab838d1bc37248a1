/*
 * Binds each VideoModel in the given list to a row from R.layout.tab2, filling the image, the
 * title and the renshu value, which goes into the view with id canyu.
 */
package adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import jiao.san.shi.entity.VideoModel;

import teacher.xiie.haobs.R;

public class Tab2Adapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public Tab2Adapter(List<VideoModel> data) {
        super(R.layout.tab2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.quesheng).into((ImageView) holder.findView(R.id.img));
        // setText returns the holder, so the two text bindings chain in one statement; both target
        // views must exist in R.layout.tab2.
        holder.setText(R.id.name,item.title).setText(R.id.canyu,item.renshu);
    }
}
