/*
 * Plain bean that fastjson fills from a records array through toJavaList in HappyGuessViewModel.
 * options is one string, and isAnswer and isPlay track the user's state.
 */
package com.solvotor.shortvideo.happyguess.bean;

/** One quiz question: the song to play, its options, the right answer, and what the user did with it. */
public class HappyGuessVideoBean {
    private String sourceUrl;
    private String options;
    private String answer;
    private String songValue;
    /** The option the user picked (1 or 2), 0 while unanswered. */
    private int isAnswer;
    private boolean isPlay;

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getSongValue() {
        return songValue;
    }

    public void setSongValue(String songValue) {
        this.songValue = songValue;
    }

    public int isAnswer() {
        return isAnswer;
    }

    /**
     * Overloads setAnswer: the int form sets isAnswer, and the String form sets answer.
     */
    public void setAnswer(int isAnswer) {
        this.isAnswer = isAnswer;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean isPlay) {
        this.isPlay = isPlay;
    }
}
