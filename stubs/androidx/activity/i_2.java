// Stand-in for androidx.activity i_2, a posted task: kind 10 loads a PDF request.
package androidx.activity;

import pdf.PdfLoadRequest;

public final class i_2 implements Runnable {

    public final int kind;
    public final Object target;

    public i_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                ((PdfLoadRequest) target).load();
                break;
        }
    }
}
