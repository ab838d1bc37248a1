/*
 * Binds each DataModel in the given list to one row inflated from R.layout.home, filling the row's
 * image and its title text.
 */
package adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import jiao.san.shi.entity.DataModel;

import teacher.xiie.haobs.R;

public class HomeAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public HomeAdapter(List<DataModel> data) {
        super(R.layout.home, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        // Glide shows R.mipmap.quesheng in the image view while item.img is still loading.
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.quesheng).into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.name,item.title);
    }
}
