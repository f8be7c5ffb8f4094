/*
 * Single-method contract that converts an input of type T into a result of type R.
 */
package org.velrebex.app.feed.interfaces;

public interface IParser<T, R> {
    R parse(T data);
}
