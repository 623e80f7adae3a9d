/*
 * Wraps one list of BookListResponse.BookListInfo entries; the list stays null until setList is
 * called.
 */
package com.jalvivan.majiang.response;

import java.util.List;

public class BookShelfResponse {

    private List<BookListResponse.BookListInfo> list;

    public List<BookListResponse.BookListInfo> getList() {
        return list;
    }

    public void setList(List<BookListResponse.BookListInfo> list) {
        this.list = list;
    }
}
