/*
 * Shows a list of channel videos and opens a tapped one outside the app. onCreate binds the views,
 * builds a DefaultPresenter that reports back to this activity as its DefaultView, and then asks
 * for the video list. The JSON array that reaches onSuccess fills a YoutubeAdapter. Because the
 * adapter is handed this activity, a tap comes back through onSuccessOther with one video's JSON.
 * Errors, progress dialogs, toasts and log lines go to the BaseActivity helpers of the same names.
 */
package com.belrivex.modules.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.modules.adapter.YoutubeAdapter;
import com.belrivex.modules.model.VideoDetails;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Videos: the channel's videos (view_videos) in YoutubeAdapter; a tap opens the video's watch page.
 */
public class YoutubeChanelActivity extends BaseActivity implements DefaultView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    DefaultPresenter mDefaultPresenter;
    YoutubeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_chanel);
        // Binding has to come before setToolbar and the RecyclerView setup, since both fields stay
        // null until ButterKnife fills them.
        ButterKnife.bind(this);
        setToolbar(mToolbar);
        mDefaultPresenter = new DefaultPresenter(this);
        adapter = new YoutubeAdapter(getLayoutInflater());
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter);
        // The request goes out last, so the adapter already exists when the list arrives in
        // onSuccess.
        mDefaultPresenter.view_videos();
    }

    @Override
    public void onSuccess(String response) {
        // The anonymous TypeToken subclass keeps the element type List<VideoDetails>. A plain
        // List.class would lose it to erasure, and Gson would then build generic maps instead of
        // VideoDetails objects.
        List<VideoDetails> videos = new Gson().fromJson(response, new TypeToken<List<VideoDetails>>() {
        }.getType());
        // Passing this lets the adapter report a tapped row back to this activity.
        adapter.addData(videos, this);
    }

    /** A tapped row's VideoDetails JSON: opens the video. */
    @Override
    public void onSuccessOther(String response) {
        VideoDetails video = new Gson().fromJson(response, VideoDetails.class);
        // The watch-page URI is the video id appended to a fixed query string. If no installed app
        // handles ACTION_VIEW for it, startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + video.getVideoId())));
    }

    @Override
    public void onSuccess(String response, String from) {
    }

    @Override
    public void onSuccessOther(String response, String from) {
    }

    @Override
    public void onError(String message) {
        showError(message);
    }

    @Override
    public void onShowDialog(String message) {
        showDialog(message);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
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
