/*
 * Two pick purposes, PickPDF and PickKeyFile, that callers compare to tell requests apart.
 */
package com.tordevo.mupdfdemo;

enum Purpose {PickPDF, PickKeyFile}
