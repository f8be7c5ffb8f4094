/*
 * Generic parser contract: turns input T into R, optionally using extra data S.
 */
package org.velrebex.app.feed.interfaces;

public interface IParserWithData<T, R, S> {
    R parse(T input);
    R parse(T input, S data);
}
