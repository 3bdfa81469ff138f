/*
 * Callbacks for walking text in order: start of a line, each word, end of the line.
 */
package com.tordevo.mupdfdemo;

interface TextProcessor {
    void onStartLine();

    void onWord(TextWord word);

    void onEndLine();
}
