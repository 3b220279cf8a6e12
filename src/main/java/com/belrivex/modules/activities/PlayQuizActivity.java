/*
 * Runs a blog quiz. onCreate sends the four option views to onClick and asks blogQuestion for the
 * questions. Both kinds of reply land in onSuccess(String, String): an empty data string means the
 * question list; anything else is the answer to the current question. An answer advances current
 * and either shows the next question or opens the report screen. A tap only sends the answer; the
 * screen changes when the reply arrives.
 */
package com.belrivex.modules.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrivex.R;
import com.belrivex.base.BaseActivity;
import com.belrivex.databinding.ActivityPlayQuizBinding;
import com.belrivex.modules.model.QuestionData;
import com.belrivex.modules.presenter.DefaultPresenter;
import com.belrivex.modules.view.DefaultView;

import java.util.ArrayList;
import java.util.List;

/**
 * A blog's quiz (extra: the blog id): blogQuestion gives the questions, shown one at a time; each
 * tapped option is sent with blogQuestionAnswer, and after the last one QuizReportActivity opens.
 */
public class PlayQuizActivity extends BaseActivity implements DefaultView, View.OnClickListener {

    ActivityPlayQuizBinding binding;
    DefaultPresenter mDefaultPresenter;
    String id;
    List<QuestionData> questions = new ArrayList<>();
    /**
     * Index into questions; reaching questions.size() means every question has been answered.
     */
    int current = 0;
    TextView[] options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_quiz);
        setToolbar(binding.toolbar);
        mDefaultPresenter = new DefaultPresenter(this);
        id = getIntent().getStringExtra("id");
        // The order matters: view i shows the question's options[i], so A to D map to indices 0 to
        // 3.
        options = new TextView[]{binding.optionA, binding.optionB, binding.optionC, binding.optionD};
        for (TextView option : options) {
            option.setOnClickListener(this);
        }
        mDefaultPresenter.blogQuestion(id);
    }

    private void showQuestion() {
        QuestionData question = questions.get(current);
        binding.questionNo.setText("Question " + (current + 1) + " of " + questions.size());
        binding.question.setText(question.getQuestion());
        for (int i = 0; i < options.length; i++) {
            // The options array must hold at least four entries, one per view.
            options[i].setText(question.getOptions()[i]);
        }
    }

    @Override
    public void onClick(View v) {
        // Ignores taps before questions load or after the last answer, when get(current) would be
        // out of range.
        if (current < questions.size()) {
            // The tapped view's visible option text is what gets sent as the answer.
            mDefaultPresenter.blogQuestionAnswer(id, questions.get(current).getId(), ((TextView) v).getText().toString());
        }
    }

    @Override
    public void onShowDialog(String message) {
        showLoading(binding.loading);
    }

    @Override
    public void onHideDialog() {
        hideLoading(binding.loading);
    }

    @Override
    public void onSuccess(String message) {

    }

    /**
     * blogQuestion answers (questions, "") and blogQuestionAnswer (message, data); the data of an
     * answer is never empty.
     */
    @Override
    public void onSuccess(String message, String data) {
        // An empty data string identifies the question-list reply.
        if (data.isEmpty()) {
            questions = new Gson().fromJson(message, new TypeToken<List<QuestionData>>() {
            }.getType());
            if (questions.size() > 0) {
                showQuestion();
            } else {
                // With no questions, onClick sends nothing, since current 0 is not below size 0.
                binding.question.setText("No questions found");
            }
            return;
        }
        showToast(message);
        // Advanced only on the server's reply, so the next question appears once the answer is
        // accepted.
        current++;
        if (current < questions.size()) {
            showQuestion();
        } else {
            // After the last answer, for example current 5 of 5 questions, the report opens with
            // the same blog id, and finish removes this screen so Back skips it.
            Intent intent = new Intent(this, QuizReportActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
            finish();
        }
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
