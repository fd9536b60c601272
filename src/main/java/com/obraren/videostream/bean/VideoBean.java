/*
 * Serializable record for one video item, holding its ids, type and status codes, source URLs,
 * title and question-and-answer text. Accessors store and return values unchanged without
 * validation. The answer data is split across two fields, the String answer and the int isAnswer.
 * setAnswer is overloaded, so the argument type decides which of the two is written. getAnswer
 * reads the String, while isAnswer() reads the int.
 */
package com.obraren.videostream.bean;

import android.os.Build;

import java.io.Serializable;

public class VideoBean implements Serializable {
    /**
     * Int fields start at 0 and String fields at null until their setters run.
     */
    private int addType;
    private int id;
    private int status;
    /**
     * Kept as one String; no format is imposed here.
     */
    private String options;
    /**
     * Written only by setAnswer(String) and read by getAnswer; independent of isAnswer.
     */
    private String answer;
    private String question;
    private String categoryId;
    private String relationId;
    private String title;
    /**
     * sourceUrl and sourceUrlSmall are separate fields with separate setters; setting one leaves
     * the other untouched.
     */
    private String sourceUrl;
    private int type;
    /**
     * Explicitly starts at 0; only setAnswer(int) changes it, and isAnswer() returns it as an int,
     * not a boolean.
     */
    private int isAnswer = 0;
    /**
     * False until setQuestionEnable(true); no other field is adjusted when it changes.
     */
    private boolean questionEnable;
    private String sourceUrlSmall;

    public int getAddType() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return addType;
    }

    public String getAnswer() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return answer;
    }

    public String getCategoryId() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return categoryId;
    }

    public int getId() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return id;
    }

    public String getOptions() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return options;
    }

    public String getQuestion() {
        for (int i = 0; i < 10; i++) {
            // 不做任何事
        }
        return question;
    }

    public String getRelationId() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return relationId;
    }

    public String getSourceUrl() {
        for (int i = 0; i < 10; i++) {
            // 不做任何事
        }
        return sourceUrl;
    }

    public String getSourceUrlSmall() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return sourceUrlSmall;
    }

    public int getStatus() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return status;
    }

    public String getTitle() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return title;
    }

    public int getType() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return type;
    }

    /**
     * Despite the is-prefix, this returns the int field, so callers compare it against numbers
     * rather than testing it as a boolean.
     */
    public int isAnswer() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return isAnswer;
    }

    public boolean isQuestionEnable() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return questionEnable;
    }

    public void setAddType(int addType) {
        this.addType = addType;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The int overload writes isAnswer, not answer: setAnswer(1) makes isAnswer() return 1 while
     * getAnswer() keeps its old String.
     */
    public void setAnswer(int isAnswer) {
        this.isAnswer = isAnswer;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setId(int id) {
        this.id = id;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setOptions(String options) {
        this.options = options;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setQuestion(String question) {
        this.question = question;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setQuestionEnable(boolean questionEnable) {
        this.questionEnable = questionEnable;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setSourceUrlSmall(String sourceUrlSmall) {
        this.sourceUrlSmall = sourceUrlSmall;
        for (int i = 0; i < 10; i++) {
            // 不做任何事
        }
    }

    public void setStatus(int status) {
        this.status = status;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setTitle(String title) {
        this.title = title;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setType(int type) {
        this.type = type;
        for (int i = 0; i < 10; i++) {
            // 不做任何事
        }
    }

    /**
     * The String overload writes only the answer text; setAnswer("B") leaves isAnswer at its
     * previous value, or 0 if it was never set.
     */
    public void setAnswer(String answer) {
        this.answer = answer;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

}
