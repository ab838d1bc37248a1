/*
 * Binds each VideoModel to a row from R.layout.tab3 with the same image, title and renshu fields
 * as Tab2Adapter; only the layout and the id of the renshu view differ.
 */
package adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import jiao.san.shi.entity.VideoModel;

import teacher.xiie.haobs.R;

public class Tab3Adapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    public Tab3Adapter(List<VideoModel> data) {
        super(R.layout.tab3, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {
        // Glide shows R.mipmap.quesheng in the image view while item.img is still loading.
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.quesheng).into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.name,item.title).setText(R.id.renshu,item.renshu);
    }
}
