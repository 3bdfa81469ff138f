/*
 * Click result carrying a signature state, dispatched to the visitor's signature handler.
 */
package com.tordevo.mupdfdemo;

class PassClickResultSignature extends PassClickResult
{
    public final SignatureState state;

    public PassClickResultSignature(boolean _changed, int _state) {
        super(_changed);
        // Treats _state as an ordinal; an out-of-range value throws.
        state = SignatureState.values()[_state];
    }

    @Override
    public void acceptVisitor(PassClickResultVisitor visitor) {
        visitor.visitSignature(this);
    }
}
