/*
 * Holds either a label or a type, plus a title and content. Each constructor sets only one of
 * label or type, so the other stays null or 0, and title and content stay null until their setters
 * run.
 */
package com.melvabex.joke.componentservice.event;

public class TextInfo {
    public String label;
    public String title;
    public String content;
    public int type;

    public TextInfo(String label) {
        this.label=label;
    }

    public TextInfo(int type){
        this.type=type;
    }

    public void setTitle(String title){
        this.title=title;
    }

    public void setContent(String content) {
        this.content=content;
    }

    public String getContent() {
        return content;
    }

    public String getTitle(){
        return title;
    }

}
