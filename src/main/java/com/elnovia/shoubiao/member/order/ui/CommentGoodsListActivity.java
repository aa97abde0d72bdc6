/*
 * Collects a review for each unreviewed goods item of one order and sends it through
 * CommentPresenter. initView requests the goods list; onGoodsListSuccess replaces list and
 * rebuilds the parallel arrays stars, contents and pictures. showList then binds a fresh adapter
 * whose rows read and write those arrays by position. A picture tap records picturePos and opens
 * the gallery; onActivityResult uploads the chosen file, and onFileUploadSuccess stores the
 * returned link at that row. A successful submit sets commented and fetches the list again,
 * repeating until the list comes back empty.
 */
package com.elnovia.shoubiao.member.order.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.member.order.bean.CommentGoodsBean;
import com.elnovia.shoubiao.member.order.bean.CommentUploadImageBean;
import com.elnovia.shoubiao.member.order.contract.CommentContract;
import com.elnovia.shoubiao.member.order.presenter.CommentPresenter;
import com.elnovia.shoubiao.util.GlideEngine;
import com.elnovia.shoubiao.util.MessageEvent;
import com.elnovia.shoubiao.util.StatusBarUtil1;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品评价: the goods of an order ("order_id") still to be reviewed. Each row takes stars, a text
 * and one picture (uploaded as soon as it is picked) and is submitted on its own. When every
 * goods item is reviewed the order lists are refreshed and the screen closes.
 */
public class CommentGoodsListActivity extends BaseMvpActivity<CommentPresenter> implements CommentContract.View {

    /**
     * Request code for the gallery; onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    private static final int REQUEST_PICTURE = 188;

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Read from the intent; it is null if the extra is absent, and it is passed unchanged to each
     * goods and comment request.
     */
    private String order_id;
    private List<CommentGoodsBean.DataBean> list = new ArrayList<>();
    /**
     * What the user entered per row, by position in list: rows are recycled, so the views cannot
     * hold it.
     */
    private float[] stars = new float[0];
    /**
     * Like stars, contents and pictures are list.size() long and indexed like list; all three are
     * replaced together in onGoodsListSuccess. An empty string in pictures means no picture yet.
     */
    private String[] contents = new String[0];
    private String[] pictures = new String[0];
    /**
     * Row whose picture is being picked, or -1 before any tap; the gallery result carries no row,
     * so the row is remembered here.
     */
    private int picturePos = -1;
    /**
     * Set by the first successful submit. Only after that does an empty list close the screen;
     * opening an order with nothing left to review just shows an empty list.
     */
    private boolean commented = false;
    private RecyclerAdapter<CommentGoodsBean.DataBean> recyclerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_goods_list;
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("商品评价");
        order_id = getIntent().getStringExtra("order_id");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPresenter = new CommentPresenter();
        mPresenter.attachView(this);
        mPresenter.getCommentGoods(order_id);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }

    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onGoodsListSuccess(CommentGoodsBean bean) {
        // Code 1 is success, 403 shows the message and sends the user to login, and any other code
        // only shows the message.
        if (bean.getCode() == 1) {
            // The old list and arrays are saved before being replaced, because the loop below
            // carries entries across by goodsId.
            List<CommentGoodsBean.DataBean> oldList = list;
            float[] oldStars = stars;
            String[] oldContents = contents;
            String[] oldPictures = pictures;
            list = bean.getData() == null ? new ArrayList<>() : bean.getData();
            // Posts the order_refresh event, then closes; no arrays are rebuilt, since the screen
            // is going away.
            if (list.isEmpty() && commented) {
                EventBus.getDefault().post(new MessageEvent("order_refresh"));
                finish();
                return;
            }
            // Defaults for a row not seen before: five stars, empty text, no picture.
            stars = new float[list.size()];
            contents = new String[list.size()];
            pictures = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                stars[i] = 5;
                contents[i] = "";
                pictures[i] = "";
                // Keep what was already entered for goods that are still listed.
                for (int j = 0; j < oldList.size() && j < oldStars.length; j++) {
                    if (oldList.get(j).getGoodsId() == list.get(i).getGoodsId()) {
                        stars[i] = oldStars[j];
                        contents[i] = oldContents[j];
                        pictures[i] = oldPictures[j];
                        break;
                    }
                }
            }
            showList();
        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    private void showList() {
        // A new adapter is built for each load, so the position each row captures indexes the
        // arrays built in the same load, and rows and arrays stay aligned.
        recyclerAdapter = new RecyclerAdapter<CommentGoodsBean.DataBean>(this, list, R.layout.comment_goods_item_layout) {
            @Override
            public void convert(RecycleHolder holder, CommentGoodsBean.DataBean item, int position) {
                holder.setText(R.id.tv_name, item.getGoodsName());
                holder.setText(R.id.tv_spec, item.getSpec() == null ? "" : item.getSpec());
                holder.setImageNet(R.id.iv_goods, item.getThumb());
                RatingBar ratingBar = holder.findView(R.id.rating_bar);
                // The old listener is removed first because setRating fires it, and it would write
                // this row's value into the stars slot of the position the recycled view showed
                // before.
                ratingBar.setOnRatingBarChangeListener(null);
                ratingBar.setRating(stars[position]);
                ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                        stars[position] = rating;
                    }
                });
                EditText editContent = holder.findView(R.id.edit_content);
                // A recycled row still carries the watcher of the row it showed before.
                if (editContent.getTag() instanceof TextWatcher) {
                    editContent.removeTextChangedListener((TextWatcher) editContent.getTag());
                }
                editContent.setText(contents[position]);
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        contents[position] = s.toString();
                    }
                };
                editContent.addTextChangedListener(watcher);
                editContent.setTag(watcher);
                if (pictures[position].isEmpty()) {
                    holder.setImageResource(R.id.iv_picture, R.drawable.default_img);
                } else {
                    holder.setImageNet(R.id.iv_picture, pictures[position]);
                }
                holder.findView(R.id.iv_picture).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        picturePos = position;
                        // One image, from the gallery or the camera, compressed before it is
                        // returned.
                        PictureSelector.create(CommentGoodsListActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .selectionMode(1)
                                .isCamera(true)
                                .compress(true)
                                .forResult(REQUEST_PICTURE);
                    }
                });
                holder.findView(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Text made only of whitespace counts as empty and blocks the submit.
                        if (contents[position].trim().isEmpty()) {
                            showToast("请输入评价内容");
                            return;
                        }
                        // Stars are truncated to an int, so 4.5 is sent as "4". The picture
                        // argument is an empty string when no picture was uploaded for this row.
                        mPresenter.commendOrder(order_id, String.valueOf(item.getGoodsId()), contents[position].trim(),
                                String.valueOf((int) stars[position]), "", pictures[position]);
                    }
                });
            }
        };
        recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_PICTURE) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection leaves the row's picture as it was.
            if (selectList == null || selectList.isEmpty()) {
                return;
            }
            // The compressed file is used when there is one; otherwise the original path is used.
            String path = selectList.get(0).getCompressPath() != null ? selectList.get(0).getCompressPath() : selectList.get(0).getPath();
            File file = new File(path);
            Map<String, RequestBody> map = new HashMap<>();
            // The key embeds the file name, so when placed in a form-data name it yields a part
            // named file with this filename. The media type is always image/png, whatever the file
            // is.
            map.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
            mPresenter.commentUploadFile(map);
        }
    }

    @Override
    public void onFileUploadSuccess(CommentUploadImageBean bean) {
        if (bean.getCode() == 1) {
            // The stored picture's link comes back as url.
            if (picturePos >= 0 && picturePos < pictures.length) {
                pictures[picturePos] = bean.getUrl();
                recyclerAdapter.notifyItemChanged(picturePos);
            }
        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onCommentSuccess(BaseBean info) {
        if (info.getCode() == 1) {
            showToast(info.getMsg());
            // The list is fetched again; if it comes back empty, onGoodsListSuccess posts the
            // refresh and closes, since commented is now true.
            commented = true;
            mPresenter.getCommentGoods(order_id);
        } else if (info.getCode() == 403) {
            showToast(info.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(info.getMsg());
        }
    }

    @Override
    public void showLoading() {
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);
    }

    @Override
    public void onError(Throwable e) {
        // Shows only a toast; list, arrays and picturePos stay as they were, so the user can
        // retry.
        showToast(e.getMessage());
    }
}
