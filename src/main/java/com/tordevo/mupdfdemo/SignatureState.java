/*
 * Three signature states: no support, unsigned and signed.
 */
package com.tordevo.mupdfdemo;

enum SignatureState {NoSupport, Unsigned, Signed}
