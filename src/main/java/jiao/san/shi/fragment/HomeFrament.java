/*
 * Fragment with a banner ad, a list of DataModel articles and four fixed images (shouye, i1, i2,
 * i3), all of which open ArticleDetailActivity, plus a top-bar button that opens SettingActivity.
 * Each click stores a pending action in one of three fields and calls showAd. onFragmentShow then
 * posts a runnable that carries out one pending action per show, checking selectedItem first, then
 * clickedView, then openSettings, and clears the field it served.
 */
package jiao.san.shi.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jiao.san.shi.activty.ArticleDetailActivity;
import jiao.san.shi.activty.SettingActivity;
import jiao.san.shi.ad.AdFragment;
import adapter.HomeAdapter;
import jiao.san.shi.entity.DataModel;

import teacher.xiie.haobs.R;

public class HomeFrament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    private HomeAdapter adapter;
    @BindView(R.id.shouye)
    ImageView shouye;
    @BindView(R.id.i1)
    ImageView i1;
    @BindView(R.id.i2)
    ImageView i2;
    @BindView(R.id.i3)
    ImageView i3;
    @BindView(R.id.fl)
    FrameLayout fl;

    /**
     * selectedItem holds the clicked list row, clickedView holds one of the four images, and
     * openSettings is set by the top-bar button. A null or false value means nothing is pending.
     */
    private DataModel selectedItem;
    private boolean openSettings=false;
    private View clickedView;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initViews() {
        showBannerAd(fl);
        topbar.setTitle("首页");
        topbar.addRightImageButton( R.mipmap.wode,R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               openSettings=true;
               showAd();
            }
        });
        // DataModel.getData() supplies the rows; a row click is resolved through
        // adapter.getItem(position) and cast back to DataModel.
        adapter=new HomeAdapter(DataModel.getData());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedItem= (DataModel) adapter.getItem(position);
                showAd();
            }
        });
    }

    @Override
    protected void onFragmentShow() {
        super.onFragmentShow();
        list.post(new Runnable() {
            @Override
            public void run() {
                if(selectedItem!=null){
                    Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
                    // The extras mingzi and lianjie carry the title and url; the image branch
                    // below sends the same two keys.
                    intent.putExtra("mingzi", selectedItem.title);
                    intent.putExtra("lianjie", selectedItem.url);
                    startActivity(intent);
                    selectedItem=null;
                }else{
                    if(clickedView!=null){
                        // A throwaway DataModel only carries the fixed title and url chosen for
                        // the clicked image; for example, clicking i2 sends url f13.
                        DataModel model=new DataModel();
                        Intent intent;
                        switch (clickedView.getId()){
                            case R.id.shouye:{
                                model.setTitle("45分钟的上课时间，你与其他同学的差距究竟在哪？高分秘诀！");
                                model.setUrl("f11");
                                intent = new Intent(getContext(), ArticleDetailActivity.class);
                            }break;
                            case R.id.i1:{
                                model.setTitle("教资面试结构化试题，第七类学科专业知识，学生学好数学的关键？");
                                model.setUrl("f12");
                                intent = new Intent(getContext(), ArticleDetailActivity.class);
                            }break;
                            case R.id.i2:{
                                model.setTitle("2021年下半年教师资格证成绩已公布，还没考过的学生一定要抓紧！");
                                model.setUrl("f13");
                                intent = new Intent(getContext(), ArticleDetailActivity.class);
                            }break;
                            case R.id.i3:{
                                model.setTitle("大学生定制自己的学习计划，应考虑什么问题？");
                                model.setUrl("f14");
                                intent = new Intent(getContext(), ArticleDetailActivity.class);
                            }break;
                            // Only the four ids bound to onClickView can reach this switch, so
                            // this branch returns without launching or clearing clickedView.
                            default:
                                return;
                        }
                        intent.putExtra("mingzi", model.title);
                        intent.putExtra("lianjie", model.url);
                        startActivity(intent);
                        // Cleared only after the launch so that a later show does not reopen the
                        // same article.
                        clickedView=null;
                    }else{
                        if(openSettings){
                            Intent intent = new Intent(getContext(), SettingActivity.class);
                            startActivity(intent);
                            openSettings=false;
                        }
                    }
                }
            }
        });



    }
    /**
     * HomeFrament_ViewBinding routes clicks on these four ids here. The view itself is stored so
     * that its id selects the article on the next show.
     */
    @OnClick({R.id.shouye, R.id.i1, R.id.i2, R.id.i3})
    public void onClickView(View v){
        clickedView=v;
        showAd();
    }
}
