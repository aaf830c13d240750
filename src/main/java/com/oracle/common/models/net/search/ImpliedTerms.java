/*
 * Holds a type, an integer document id and a term, with accessors only for the document id.
 */
package com.oracle.common.models.net.search;

public class ImpliedTerms {
    private String type;
    private int docId;
    private String term;

    public int getDocId() {
        return docId;
    }

    public void setDocId(int docId) {
        this.docId = docId;
    }
}
