/*
 * Wraps a product's share info in one nested object whose deeplink, QR code URL, share command,
 * share link and other link strings are all nullable and default to "".
 */
package com.obdatix.fanli.api.dy

data class ProductLink(
        val command_share_info: CommandShareInfo? = CommandShareInfo()
) {
    data class CommandShareInfo(
            val dy_deeplink: String? = "",
            val dy_qr_code_url: String? = "",
            val dy_share_command: String? = "",
            val dy_share_link: String? = "",
            val dy_zlink: String? = "",
            val dylite_deeplink: String? = ""
    )
}
