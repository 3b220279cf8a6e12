/*
 * Shows the question report of one blog's quiz. onCreate binds the views and sends blogQuestion
 * with the "id" extra. The questions come back through the two-argument onSuccess, which fills the
 * adapter and toggles the empty text. onShowDialog and onHideDialog show and hide the layout's
 * loading view around the request.
 */
package com.belrivex.modules.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.modules.adapter.QuizReportAdapter;
import com.belrivex.modules.model.QuestionData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;

import java.util.List;

/**
 * A blog's quiz report (extra: the blog id): its questions again from blogQuestion, each with the
 * answer this user gave and the right one.
 */
public class QuizReportActivity extends BaseActivity implements DefaultView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.no_data)
    TextView no_data;
    @BindView(R.id.item_list)
    RecyclerView item_list;
    @BindView(R.id.loading)
    LinearLayout loading;
    @BindView(R.id.no_internet)
    LinearLayout no_internet;
    @BindView(R.id.retry)
    TextView retry;
    @BindView(R.id.adView)
    AdView mAdView;
    DefaultPresenter mDefaultPresenter;
    QuizReportAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_report);
        // Binding searches the content view, so it must come after setContentView.
        ButterKnife.bind(this);
        setToolbar(mToolbar);
        setLayout(no_internet, retry, "");
        mDefaultPresenter = new DefaultPresenter(this);
        adapter = new QuizReportAdapter(getLayoutInflater());
        item_list.setLayoutManager(new LinearLayoutManager(this));
        item_list.setAdapter(adapter);
        // A missing "id" extra reaches blogQuestion as null, since getStringExtra returns null for
        // an absent key.
        mDefaultPresenter.blogQuestion(getIntent().getStringExtra("id"));
    }

    @Override
    public void onShowDialog(String message) {
        // Only the layout's loading view is toggled; the presenter's message is not shown.
        showLoading(loading);
    }

    @Override
    public void onHideDialog() {
        hideLoading(loading);
    }

    @Override
    public void onSuccess(String message) {

    }

    /** blogQuestion: (the questions, ""). */
    @Override
    public void onSuccess(String response, String other) {
        // The answer is a bare JSON array of questions, so it is parsed straight into a list with
        // no wrapping object.
        List<QuestionData> questions = new Gson().fromJson(response, new TypeToken<List<QuestionData>>() {
        }.getType());
        adapter.addData(questions);
        // An empty array shows no_data; any question hides it.
        no_data.setVisibility(questions.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSuccessOther(String response) {

    }

    @Override
    public void onSuccessOther(String response, String other) {

    }

    @Override
    public void onError(String message) {
        showError(message);
    }

    @Override
    public void onShowToast(String message) {
        showToast(message);
    }

    @Override
    public void onPrintLog(String message) {
        printLog(message);
    }
}
