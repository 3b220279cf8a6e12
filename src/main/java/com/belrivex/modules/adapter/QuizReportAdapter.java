/*
 * Shows the questions of a quiz with the user's result on each. The adapter passes the row
 * position into bind, so questions are numbered by their place in the list. bind chooses between
 * an unanswered layout and an answered one coloured by correctness.
 */
package com.belrivex.modules.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivex.R;
import com.belrivex.modules.model.QuestionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a blog's quiz questions with the answer the user gave, green when right and red when
 * wrong, and the right answer; an unanswered question shows "Not answered".
 */
public class QuizReportAdapter extends RecyclerView.Adapter<QuizReportAdapter.Holder> {

    private LayoutInflater mLayoutInflater;
    public List<QuestionData> dataList = new ArrayList<>();

    public QuizReportAdapter(LayoutInflater layoutInflater) {
        this.mLayoutInflater = layoutInflater;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(mLayoutInflater.inflate(R.layout.quiz_report_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The position is passed along only for numbering; it follows the list order, not any id
        // in the data.
        holder.bind(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void addData(List<QuestionData> myData) {
        this.dataList = myData;
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.question)
        TextView question;
        @BindView(R.id.given_answer)
        TextView given_answer;
        @BindView(R.id.right_answer)
        TextView right_answer;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(QuestionData data, int position) {
            // Numbering is 1-based: position 0 shows "1. " followed by the question.
            question.setText((position + 1) + ". " + data.getQuestion());
            // Only null counts as unanswered; an empty given answer goes to the answered branch
            // and is compared like any other.
            if (data.getGiven_answer() == null) {
                given_answer.setText("Not answered");
                given_answer.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_light));
                right_answer.setVisibility(View.GONE);
            } else {
                given_answer.setText("Your answer: " + data.getGiven_answer());
                given_answer.setTextColor(ContextCompat.getColor(itemView.getContext(),
                        data.getGiven_answer().equals(data.getRight_answer()) ? R.color.green_end : R.color.red));
                right_answer.setText("Right answer: " + data.getRight_answer());
                // Set back to visible because a recycled row may have been hidden by the
                // unanswered branch.
                right_answer.setVisibility(View.VISIBLE);
            }
        }
    }
}
