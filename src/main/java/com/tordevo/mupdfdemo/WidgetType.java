/*
 * Widget kinds: none, text, list box, combo box and signature.
 */
package com.tordevo.mupdfdemo;

public enum WidgetType { NONE, TEXT, LISTBOX, COMBOBOX, SIGNATURE }
