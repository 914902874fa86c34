package pl.jalmerex.partner.dod.ui

//TODO: add attribute to check if already done file download and rename or do something after
// add check if file exists and then change img and do something on click
data class DownloadableItem(
	var id: Long?,
	val link: String,
	val mimeType: String,
	val dir: String,
	val filename: String,
	val title: String,
	val icon: Int,
	val size: Long,
	val source: String,
	val date: String,
	var status: Int)
