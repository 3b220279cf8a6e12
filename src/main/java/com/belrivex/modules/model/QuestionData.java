package com.belrivex.modules.model;

/**
 * One quiz question of a blog (blogQuestion); given_answer and right_answer come only for a
 * question this user has answered.
 */
public class QuestionData {
    private String id;
    private String question;
    private String option_a;
    private String option_b;
    private String option_c;
    private String option_d;
    private String given_answer;
    private String right_answer;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String[] getOptions() {
        return new String[]{option_a, option_b, option_c, option_d};
    }

    public String getGiven_answer() {
        return given_answer;
    }

    public String getRight_answer() {
        return right_answer;
    }
}
