/* The page's body starts at the WebView's top left corner, as on the box. */
document.addEventListener('DOMContentLoaded', function () {
    document.body.style.margin = '0';
    document.body.style.padding = '0';
});
