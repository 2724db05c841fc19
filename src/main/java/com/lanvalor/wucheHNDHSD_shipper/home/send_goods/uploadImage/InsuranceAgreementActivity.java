/*
 * Lets the shipper build a set of insurance agreement images, uploading each one as soon as it is
 * picked, and returns the uploaded addresses to the caller as one comma-joined string. imageSet
 * reads any earlier string from the intent and fills images and mList, where mList also carries a
 * trailing add slot. It also wires up the grid, the reselect/preview popup and the gallery picker.
 * A grid tap opens the picker with the tapped position as request code, onActivityResult uploads
 * the picked file under that same code, and others writes the returned address into both lists at
 * that position.
 */
package com.lanvalor.wucheHNDHSD_shipper.home.send_goods.uploadImage;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wucheHNDHSD_shipper.R;
import com.lanvalor.wucheHNDHSD_shipper.common.UrlContent;
import com.lanvalor.wucheHNDHSD_shipper.image.UploadBean;
import com.lanvalor.wucheHNDHSD_shipper.image.UploadImagePopupWindow;
import com.lanvalor.wucheHNDHSD_shipper.image.ViewPagerActivity;
import com.lanvalor.wucheHNDHSD_shipper.tool.ImageUtil;
import com.lanvalor.wucheHNDHSD_shipper.x_base.WCBaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePopupWindow;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 上传保险协议
 */
public class InsuranceAgreementActivity extends WCBaseActivity implements BaseView<String> {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private BasePresenterImpl mPresenter;
    public ArrayList<String> mList = new ArrayList<>();
    public ArrayList<String> images = new ArrayList<>();
    private InsuranceAgreementAdapter mImgListAdapter;
    /**
     * Grid position of the last tap, which the popup uses to reselect or preview that same image.
     */
    private int mPosition;
    private long mTime;
    private UploadImagePopupWindow mUploadImagePopupWindow;
    private PictureSelectionModel mPictureSelectionModel;

    /**
     * Sent as the result code in place of RESULT_OK, so the caller must compare against this value
     * before reading the extra.
     */
    public static final int INSURANCE_AGREEMENT_CODE = 0X83;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_insurance_agreement;
    }

    @Override
    protected void initView() {
        appBar("上传/修改保险协议");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        imageSet();
    }

    @OnClick(R.id.btn_save)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_save:
                if (images.isEmpty()) {
                    toastShow("请上传保险协议");
                    return;
                }
                // Each address gets a comma in front, so images [a, b] gives ",a,b"; the leading
                // empty piece is what imageSet drops when the string comes back.
                String url = "";
                for (int i = 0; i < images.size(); i++) {
                    url = url + "," + images.get(i);
                }
                Intent intent = new Intent();
                intent.putExtra("insuranceAgreementUrl", url);
                setResult(INSURANCE_AGREEMENT_CODE, intent);
                finish();
                break;
        }
    }

    private void imageSet() {
        mUploadImagePopupWindow = new UploadImagePopupWindow(this);
        mUploadImagePopupWindow.setClickListener(new BasePopupWindow.ClickListener() {
            @Override
            public void onClickListener(Object object) {
                // The popup reports an int choice: 0 reopens the picker for the tapped position,
                // so the upload replaces that entry, and 1 previews every image starting at that
                // page.
                switch ((int) object) {
                    case 0: //重新选择图片
                        mPictureSelectionModel.forResult(mPosition);
                        break;
                    case 1: //预览
                        mBundle.clear();
                        mBundle.putSerializable("imageList", images);
                        mBundle.putInt("page", mPosition);
                        openActivity(ViewPagerActivity.class, mBundle);
                        break;
                    default:
                        break;
                }
            }
        });

        String insuranceAgreementUrl = getIntent().getStringExtra("insuranceAgreementUrl");
        if (insuranceAgreementUrl != null) {
            // For ",a,b" the split gives ["", "a", "b"] and the empty first piece is removed,
            // leaving [a, b]; an empty string splits to [""] and ends with no images, while a
            // string without a leading comma keeps its first piece.
            ArrayList<String> savedImages = new ArrayList<>(Arrays.asList(insuranceAgreementUrl.split(",")));
            if (TextUtils.isEmpty(savedImages.get(0))) {
                savedImages.remove(0);
            }
            mList.addAll(savedImages);
            images.addAll(savedImages);
        }

        // mList always ends with one empty entry that the grid shows as the add slot. images holds
        // only the real addresses, so while both lists are built this way, index i means the same
        // image in both. A saved value of 9 images opens the grid on images, as others() does.
        mList.add("");
        mImgListAdapter = new InsuranceAgreementAdapter(images.size() == 9 ? images : mList);
        mRecyclerView.setAdapter(mImgListAdapter);
        mImgListAdapter.setShowDelete(images.size() == 9);
        mImgListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;
                // A filled entry that is not the last one opens the popup, and the empty add slot
                // at the end opens the picker directly. With 9 images the grid shows images, but
                // indexing mList still works because the indexes match.
                if (!TextUtils.isEmpty(mList.get(position)) && mList.size() - 1 != position) {
                    mUploadImagePopupWindow.showAtLocation(mRecyclerView, Gravity.CENTER, 0, 0);
                } else {
                    mPictureSelectionModel.forResult(position);
                }
            }
        });

        mImgListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // At 9 images the grid has no add slot, so a delete switches it back to
                        // mList and the slot reappears. Below 9, the adapter's remove drops the
                        // row it shows, and images loses the same index, so the two lists stay
                        // aligned.
                        if (images.size() == 9) {
                            mList.remove(position);
                            images.remove(position);
                            mImgListAdapter.setNewData(mList);
                            mImgListAdapter.setShowDelete(false);
                        } else {
                            images.remove(position);
                            mImgListAdapter.remove(position);
                        }
                        break;
                }
            }
        });

        // Only one image can be picked, camera shots are allowed, and compression is on, so
        // onActivityResult can read the compressed path of the first and only result.
        mPictureSelectionModel = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/CustomPath")
                .compress(true)
                .minimumCompressSize(100)
                .synOrAsy(true);
    }

    /**
     * Left empty because upload replies are handled in others, which takes the grid position as
     * its request code.
     */
    @Override
    public void success(String result) {

    }

    @Override
    public void refresh(String result) {

    }

    @Override
    public void loadMore(String result) {

    }

    @Override
    public void failed(String errorMsg) {
        hideDialogCancelable();
        toastShow(errorMsg);
    }

    @Override
    public void others(String result, int requestCode) {
        ImageUtil.deleteFile(getFilesDir() + "/uploadImages/" + mTime + ".jpg");
        hideDialogCancelable();
        UploadBean uploadBean;
        String data;
        try {
            // A reply that cannot be parsed is reported as a failed upload.
            uploadBean = JsonUtils.GsonToBean(result, UploadBean.class);
            data = uploadBean.getData();
        } catch (Exception e) {
            e.printStackTrace();
            toastShow("上传图片失败");
            return;
        }
        // An empty data field means the upload was refused: the server's message is shown and both
        // lists stay unchanged.
        if (TextUtils.isEmpty(data)) {
            toastShow(uploadBean.getMsg());
        } else {
            // Example: with mList [a, b, ""], a tap on the add slot at 2 sends request code 2;
            // that entry is empty, so c is inserted before the slot, giving [a, b, c, ""] and
            // images [a, b, c]. A tap on position 0 instead replaces a in both lists.
            if (TextUtils.isEmpty(mList.get(requestCode))) {
                mList.add(mList.size() - 1, data);
                images.add(data);
            } else {
                mList.set(requestCode, data);
                images.set(requestCode, data);
            }
            // The ninth image hides the add slot by showing images and turns on delete.
            if (images.size() == 9) {
                mImgListAdapter.setNewData(images);
                mImgListAdapter.setShowDelete(true);
            } else {
                mImgListAdapter.setNewData(mList);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is the grid position that was given to forResult, and it is passed on to
        // postData so the reply lands at the same position. A cancelled pick leaves the grid
        // unchanged.
        if (resultCode == RESULT_OK) {
            try {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                File file = new File(selectList.get(0).getCompressPath());
                showDialogCancelable();
                mParams.clear();
                mParams.put("file", file);
                mPresenter.postData(UrlContent.UPLOAD_IMAGE_URL, mParams, mHeaders, requestCode);
            } catch (Exception e) {
                toastShow("上传图片失败，不支持的图片格式");
                e.printStackTrace();
            }
        }
    }
}
