package com.xm.ark.adcore.web.actionbarbutton.data;

import java.util.List;

/** Stand-in for the ad SDK's action-bar button list a page sends as JSON: text and the JS each runs. */
public class ActionBarButtonList {
    private List<Button> buttons;

    public List<Button> getButtons() {
        return buttons;
    }

    public void setButtons(List<Button> buttons) {
        this.buttons = buttons;
    }

    public static class Button {
        private String text;
        private String js;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getJs() {
            return js;
        }

        public void setJs(String js) {
            this.js = js;
        }
    }
}
