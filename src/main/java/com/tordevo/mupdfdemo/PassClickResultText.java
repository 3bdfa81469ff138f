/*
 * A PassClickResult that carries a text string and passes the changed flag to its superclass;
 * accepting a visitor calls visitText.
 */
package com.tordevo.mupdfdemo;

class PassClickResultText extends PassClickResult {
    public final String text;

    public PassClickResultText(boolean changed, String _text) {
        super(changed);
        text = _text;
    }

    @Override
    public void acceptVisitor(PassClickResultVisitor visitor) {
        visitor.visitText(this);
    }
}
