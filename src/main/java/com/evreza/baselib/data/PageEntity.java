/*
 * Holds one page of a server list together with the paging counters that came with it: total, page
 * count, page number and size, plus separate flags for a next page and the last page. The flags
 * are stored as given and are not computed from the counters. Plain getters and setters cover each
 * field, and copyNotIncludedList updates the counters while leaving the list as it is.
 */
package com.evreza.baselib.data;

import java.util.List;

/** One page of a paged list, in the server's page shape. */
public class PageEntity<T> {
    private List<T> list;
    private int total;
    private int pages;
    private int pageNum;
    private int pageSize;
    private int size;
    private boolean hasNextPage;
    private boolean isLastPage;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    /** Takes every field of the other page but its list. */
    public void copyNotIncludedList(PageEntity<?> other) {
        // Lets a caller that keeps its own growing list take in the counters of a newly loaded
        // page; the other page may hold any element type because its list is never read.
        total = other.total;
        pages = other.pages;
        pageNum = other.pageNum;
        pageSize = other.pageSize;
        size = other.size;
        hasNextPage = other.hasNextPage;
        isLastPage = other.isLastPage;
    }
}
