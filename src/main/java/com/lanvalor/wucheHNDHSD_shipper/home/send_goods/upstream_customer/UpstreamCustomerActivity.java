/*
 * Shows a paged list of upstream customers that match five filters passed in the intent, and
 * returns the one the user taps. initView, onRefresh and onLoadMoreRequested each rebuild mParams
 * from the same five fields, differing only in page number and request code (200, 201, 202). Their
 * replies are handled by success, refresh and loadMore, which build, replace or extend the
 * adapter's rows. page holds the last page shown, and a reply with fewer than 10 records marks the
 * end of loading.
 */
package com.lanvalor.wucheHNDHSD_shipper.home.send_goods.upstream_customer;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lanvalor.wucheHNDHSD_shipper.R;
import com.lanvalor.wucheHNDHSD_shipper.common.UrlContent;
import com.lanvalor.wucheHNDHSD_shipper.x_base.WCBaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseViewLoadingAndRefresh;
import com.xu.xbase.tools.JsonUtils;

import java.util.List;

/**
 * 上游客户
 */
public class UpstreamCustomerActivity extends WCBaseActivity implements BaseViewLoadingAndRefresh<String> {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.default_img)
    LinearLayout mLinearLayout;
    private BasePresenterImpl mPresenter;
    private UpstreamCustomerAdapter mUpstreamCustomerAdapter;

    /**
     * Number of the last page added to the list; it starts at 1 for the first load.
     */
    private int page = 1;
    private String mShipperSubdivisionCode;
    private String mConsigneeSubdivisionCode;
    private String mWeight;
    private String mDistance;
    private String mCoalType;

    /**
     * Sent as the result code in place of RESULT_OK; the caller compares it and reads the chosen
     * record from the "data" extra.
     */
    public static final int UPSTREAM_CUSTOMER_CODE = 0x6b;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_upstream_customer;
    }

    @Override
    protected void initView() {
        appBar("上游客户");
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setRecycleViewLayoutManager(mRecyclerView);
        // The five extras are read once here and reused by every request; a missing extra stays
        // null and is put into the params as it is.
        mShipperSubdivisionCode = getIntent().getStringExtra("shipperSubdivisionCode");
        mConsigneeSubdivisionCode = getIntent().getStringExtra("consigneeSubdivisionCode");
        mWeight = getIntent().getStringExtra("weight");
        mDistance = getIntent().getStringExtra("distance");
        mCoalType = getIntent().getStringExtra("coalType");
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        showDialog();
        mParams.clear();
        mParams.put("shipperSubdivisionCode", mShipperSubdivisionCode);
        mParams.put("consigneeSubdivisionCode", mConsigneeSubdivisionCode);
        mParams.put("weight", mWeight);
        mParams.put("distance", mDistance);
        mParams.put("coalType", mCoalType);
        // page is still 1 here, so the first load asks for page 1.
        mParams.put("pageNum", page);
        mPresenter.getData(UrlContent.UPSTREAM_CUSTOMER_URL, mParams, mHeaders, 200);
    }

    @Override
    public void onRefresh() {
        // Refreshing asks for page 1 again. page is reset only when the answer arrives, so a failed
        // refresh leaves it matching the list still shown.
        mParams.clear();
        mParams.put("shipperSubdivisionCode", mShipperSubdivisionCode);
        mParams.put("consigneeSubdivisionCode", mConsigneeSubdivisionCode);
        mParams.put("weight", mWeight);
        mParams.put("distance", mDistance);
        mParams.put("coalType", mCoalType);
        mParams.put("pageNum", 1);
        mPresenter.getData(UrlContent.UPSTREAM_CUSTOMER_URL, mParams, mHeaders, 201);
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page is asked for, and page advances only when it arrives, so a failed request
        // is asked for again by the next load-more.
        mParams.clear();
        mParams.put("shipperSubdivisionCode", mShipperSubdivisionCode);
        mParams.put("consigneeSubdivisionCode", mConsigneeSubdivisionCode);
        mParams.put("weight", mWeight);
        mParams.put("distance", mDistance);
        mParams.put("coalType", mCoalType);
        mParams.put("pageNum", page + 1);
        mPresenter.getData(UrlContent.UPSTREAM_CUSTOMER_URL, mParams, mHeaders, 202);
    }

    @Override
    public void success(String result) {
        hideDialog();
        UpstreamCustomerBean upstreamCustomerBean = JsonUtils.GsonToBean(result, UpstreamCustomerBean.class);
        List<UpstreamCustomerBean.RecordsBean> records = upstreamCustomerBean.getData().getRecords();
        // The adapter is created only here. A refresh that comes before any adapter, after a failed
        // first load, is handed here; loadMore runs only once the adapter exists.
        mUpstreamCustomerAdapter = new UpstreamCustomerAdapter(records);
        mRecyclerView.setAdapter(mUpstreamCustomerAdapter);
        mUpstreamCustomerAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mUpstreamCustomerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's own data, so the position matches what is
                // shown after load-more has appended rows.
                List<UpstreamCustomerBean.RecordsBean> data = adapter.getData();
                Intent intent = new Intent();
                // The whole record is put into the intent, not just an id.
                intent.putExtra("data", data.get(position));
                setResult(UPSTREAM_CUSTOMER_CODE, intent);
                finish();
            }
        });
        // Pages hold 10 records: a page of 7 ends loading through loadMoreEnd, while a full page
        // of 10 leaves load-more open for the next scroll.
        if (10 > records.size()) {
            mUpstreamCustomerAdapter.loadMoreEnd();
        }
        // The placeholder shows only when the page is empty and is hidden again once rows arrive.
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refresh(String result) {
        mSwipeRefreshLayout.setRefreshing(false);
        // Resetting to 1 makes the next load-more after a refresh ask for page 2.
        page = 1;
        if (mUpstreamCustomerAdapter == null) {
            success(result);
            return;
        }
        UpstreamCustomerBean upstreamCustomerBean = JsonUtils.GsonToBean(result, UpstreamCustomerBean.class);
        List<UpstreamCustomerBean.RecordsBean> records = upstreamCustomerBean.getData().getRecords();
        mUpstreamCustomerAdapter.setNewData(records);
        if (10 > records.size()) {
            mUpstreamCustomerAdapter.loadMoreEnd();
        }
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadMore(String result) {
        UpstreamCustomerBean upstreamCustomerBean = JsonUtils.GsonToBean(result, UpstreamCustomerBean.class);
        List<UpstreamCustomerBean.RecordsBean> records = upstreamCustomerBean.getData().getRecords();
        // Example: with page at 2, load-more asks for 3, and when the reply arrives page becomes
        // 3.
        page++;
        mUpstreamCustomerAdapter.addData(records);
        if (10 > records.size()) {
            mUpstreamCustomerAdapter.loadMoreEnd();
        } else {
            // loadMoreComplete lets the next scroll to the end ask for another page.
            mUpstreamCustomerAdapter.loadMoreComplete();
        }
    }

    @Override
    public void failed(String errorMsg) {
        // The error is shown, the spinner stops, and a failed load-more is marked so that it is
        // asked for again.
        hideDialog();
        toastShow(errorMsg);
        mSwipeRefreshLayout.setRefreshing(false);
        if (mUpstreamCustomerAdapter != null) {
            mUpstreamCustomerAdapter.loadMoreFail();
        }
    }

    @Override
    public void others(String result, int requestCode) {

    }
}
