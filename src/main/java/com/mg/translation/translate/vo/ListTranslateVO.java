/*
 * Holds a translation result made of a list of OCR entries plus a batch status, which starts as
 * COMPLETE and can only be replaced by a non-null value.
 */
package com.mg.translation.translate.vo;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.List;

import unnamed.BatchResult;

public class ListTranslateVO extends BaseTranslateVO {
    private List<OcrResultVO> ocrResultVOList;
    private BatchResult.BatchStatus batchStatus = BatchResult.BatchStatus.COMPLETE;

    public ListTranslateVO() {}

    public ListTranslateVO(List<OcrResultVO> ocrResultVOList, String srcStr, String destStr) {
        super(srcStr, destStr);
        this.ocrResultVOList = ocrResultVOList;
    }

    public BatchResult.BatchStatus getBatchStatus() {
        return batchStatus;
    }

    public List<OcrResultVO> getOcrResultVOList() {
        return ocrResultVOList;
    }

    @Override
    public String getTranslateResult() {
        // The text is rebuilt from the entries: a null or empty list gives null, and a null entry
        // or destStr gives an empty line. Example: destStr values "A", null and "B" give "A\n\nB"
        // once the final newline is trimmed.
        if (ocrResultVOList == null || ocrResultVOList.isEmpty()) return null;
        StringBuilder sb = new StringBuilder();
        for (OcrResultVO vo : ocrResultVOList) {
            String text = vo == null ? null : vo.getDestStr();
            if (text == null) text = "";
            sb.append(text).append("\n");
        }
        return sb.toString().trim();
    }

    public void setBatchStatus(BatchResult.BatchStatus batchStatus) {
        // Null is refused; the field keeps its previous value.
        if (batchStatus != null) {
            this.batchStatus = batchStatus;
            return;
        }
        throw new IllegalArgumentException("batch status is required");
    }

}
