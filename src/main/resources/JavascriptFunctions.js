// Spotfire text functions used by column-rename expressions, as JavaScript functions of the same
// names. Positions are 1-based, as in Spotfire.
function Concatenate() { return Array.prototype.slice.call(arguments).join(""); }
function Upper(s) { return String(s).toUpperCase(); }
function Lower(s) { return String(s).toLowerCase(); }
function Len(s) { return String(s).length; }
function Trim(s) { return String(s).trim(); }
function Left(s, n) { return String(s).substring(0, n); }
function Right(s, n) { s = String(s); return s.substring(Math.max(0, s.length - n)); }
function Mid(s, start, n) { return String(s).substr(start - 1, n); }
function Find(search, s) { return String(s).indexOf(search) + 1; }
function Substitute(s, from, to) { return String(s).split(from).join(to); }
function Replace(s, start, n, text) { s = String(s); return s.substring(0, start - 1) + text + s.substring(start - 1 + n); }
function Repeat(s, n) { return new Array(n + 1).join(s); }
function Proper(s) { return String(s).toLowerCase().replace(/(^|\s)\S/g, function (c) { return c.toUpperCase(); }); }
