/*
 * Declares a handler for text, choice and signature results, so acceptVisitor selects one without
 * type checks.
 */
package com.tordevo.mupdfdemo;

abstract class PassClickResultVisitor {
    public abstract void visitText(PassClickResultText t);

    public abstract void visitChoice(PassClickResultChoice c);

    public abstract void visitSignature(PassClickResultSignature c);
}
