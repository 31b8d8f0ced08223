/*
 * Empty subclass of SimpleResponse with no members of its own.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class ReportBean : SimpleResponse<ReportBean>() {}
