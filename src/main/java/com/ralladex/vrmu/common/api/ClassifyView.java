/*
 * View contract that receives a list of Classify items and reacts to a click on one.
 */
package com.ralladex.vrmu.common.api;

import com.ralladex.vrmu.common.model.Classify;

import java.util.List;

/**
 * 获取分类VIew
 */

public interface ClassifyView {

  void onClassify(List<Classify> classifyBeanList);

  void onClick(Classify classifyBean);

}
